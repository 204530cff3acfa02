package com.elrorio.cpik;

import com.evlero.cpik.SwigFavorite;
import com.evlero.cpik.trip.SwigStop;

/**
 * The Favorite class is used for defining saved locations within CP.
 * The Favorite location will be shown as automotive interface allow for quick selection of locations without needing a presearch.
 */
public final class Favorite extends Address{
	/**
	 * These types can be added to the saved favorites list
	 *
	 */
	public enum FavoriteType{
		/**
		 * getSwigFavorite sends these codes to native code, and getFavoriteType matches against
		 * them. Changing a code breaks the round trip through the native favorites list.
		 */
		GENERAL (2002),
		HOME (2003),
		WORK (2004);
		
		private final int m_value;
		FavoriteType(int val) { m_value = val; }
		int getValue(){return m_value;}
		/**
		 * A linear scan over the constants; the result is never null.
		 */
		static FavoriteType getFavoriteType(int i){
			for(FavoriteType ft : FavoriteType.values()){
				if(ft.getValue() == i){
					return ft;
				}
			}
			// Default to General if type is not found.
			return FavoriteType.GENERAL;
		}
	}
	
	private FavoriteType m_FavoriteType;
	
	/**
	 * Package-private, so code outside com.elrorio.cpik creates Favorites through FavoriteBuilder.
	 */
	Favorite(String name, String streetAddress, String city, String state, String country, String zipCode, FavoriteType favType, double latitude, double longitude){
		setName(name);
		setAddress(streetAddress);
		setCity(city);
		setZip(zipCode);
		setLongitude(longitude);
		setLatitude(latitude);
		setCountry(country);
		setState(state);
		m_FavoriteType = favType;
	}
	
	@Override
	SwigStop getSwigStop() {
		return super.getSwigStop();
	}
	
	SwigFavorite getSwigFavorite(){
		// Each call builds a new SwigFavorite proxy from the current field values.
		SwigFavorite retFavorite = new SwigFavorite();
		retFavorite.SetName(this.getName());
		retFavorite.SetAddress(this.getAddress());
		retFavorite.SetCity(this.getCity());
		retFavorite.SetState(this.getState());
		retFavorite.SetCountry(this.getCountry());
		retFavorite.SetPostalCode(this.getZip());
		retFavorite.SetLatitude(this.getCoordinate().getLatitude());
		retFavorite.SetLongitude(this.getCoordinate().getLongitude());
		retFavorite.SetType(m_FavoriteType.getValue());
		return retFavorite;
	}
	
	/**
	 * Gets the favorite type of this object.
	 * @return FavoriteType
	 */
	public FavoriteType getFavoriteType(){
		return m_FavoriteType;
	}
	
	 public String toString(){
		   
		   String NEW_LINE = System.getProperty("line.separator");
		   
		   String result = this.getClass().getName() + NEW_LINE;
		   String sTypeLine = "Name: " + this.getName() + NEW_LINE; //add the name
		   String sAddressLine = "Address: " + this.getAddress() + NEW_LINE; //add the address
		   String sCityLine = "City: " + this.getCity() + NEW_LINE; //add the city
		   String sStateLine = "State: " + this.getState() + NEW_LINE; //add the state
		   String sZipLine = "Zip: " + this.getZip() + NEW_LINE; //add the zip
		   String sCountryLine = "Country: " + this.getCountry() + NEW_LINE; //add the Country
		   // Both toString and getSwigFavorite require a non-null favorite type.
		   String sCategoryLine = "Type: " + this.getFavoriteType().toString() + NEW_LINE; //add the category
		   String sLocationLine = "Location: " + this.getCoordinate().toString() + NEW_LINE; //add the latitude and longitude
		 
		   return result + sTypeLine + sAddressLine + sCityLine + sStateLine + sZipLine + sCountryLine + sCategoryLine + sLocationLine;
	   } 

}
