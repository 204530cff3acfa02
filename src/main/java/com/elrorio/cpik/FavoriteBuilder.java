/*
 * Collects favorite fields through chained setters that each return this same builder, and build()
 * hands them to Favorite's package-private constructor. Fields start as empty strings, coordinate
 * 0,0 and GENERAL type, so any setter left uncalled keeps that default. Each build() call makes a
 * new Favorite from the current values.
 */
package com.elrorio.cpik;

/**
 * A builder helper class to help build a Favorite object.
 */
public final class FavoriteBuilder {
	private String name = "";
	private String streetAddress = "";
	private String city = "";
	private String state = "";
	private String country = "";
	private String zipCode = "";
	private double latitude = 0;
	private double longitude = 0;	
	private Favorite.FavoriteType favType = Favorite.FavoriteType.GENERAL;
	
	public FavoriteBuilder(){};

	public FavoriteBuilder setName(String name){
		this.name = name;
		return this;
	}

	public FavoriteBuilder setStreetAddress(String streetAddress){
		this.streetAddress = streetAddress;
		return this;
	}

	public FavoriteBuilder setCity(String city){
		this.city = city;
		return this;
	}
	
	public FavoriteBuilder setState(String state){
		this.state = state;
		return this;
	}

	public FavoriteBuilder setCountry(String country){
		this.country = country;
		return this;
	}
	
	public FavoriteBuilder setZip(String zipCode){
		this.zipCode = zipCode;
		return this;
	}
	
	/**
	 * Package-private; getFavoritesList passes degrees already divided from the native integer,
	 * e.g. 42123456 / 1000000.0 = 42.123456.
	 */
	FavoriteBuilder setLatitude (double lat){
		this.latitude = lat;
		return this;
	}
	
	FavoriteBuilder setLongitude (double lon){
		this.longitude = lon;
		return this;
	}	
	
	public FavoriteBuilder setFavoriteType (Favorite.FavoriteType favoriteType){
		this.favType = favoriteType;
		return this;
	}
	
	/**
	 * Maps the native code through getFavoriteType: 2003 gives HOME, while an unknown code such as
	 * 9999 falls back to GENERAL.
	 */
	public FavoriteBuilder setFavoriteType (int favoriteType){
		this.favType = Favorite.FavoriteType.getFavoriteType(favoriteType);
		return this;
	}
		
	/**
	 * Overwrites both values set earlier by setLatitude or setLongitude; loc must not be null.
	 */
	public FavoriteBuilder setCoordinates(Coordinate loc){
		this.latitude = loc.getLatitude();
		this.longitude =  loc.getLongitude();
		return this;
	}	
	
	public Favorite build (){
		return new Favorite(name, streetAddress, city, state, country, zipCode, favType, latitude, longitude);
	}
}
