package com.elrorio.cpik.guidance;

import com.evlero.cpik.guidance.SwigBorderCrossData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/***
 * Contains information on a country’s attributes, including country name, drive side, etc.
 */
public class Country {
	/**
	 * Fields are filled once by a constructor. No setters exist.
	 */
	private String m_CountryName;
	private String m_CountryNameInLang;
	private DriveSide m_DriveSide;
	private String m_Currency;
	private UnitsOfMeasure m_DistanceUnits;
	private String m_Languages;
	private String m_SpeedInfo;
	private String m_CountryCode;

	/**
	 * Name, localized name and currency are trimmed, so none of them may be null. The language
	 * string is stored untrimmed and must be non-null for getLanguages().
	 */
	Country(String countryName, String countryNameInLang, int driveSide, String currency, int distanceUnits,
			String language, String speedInfo) {
		// Trim strings in case there are empty spaces
		m_CountryName = countryName.trim();
		m_CountryNameInLang = countryNameInLang.trim();
		m_DriveSide = DriveSide.getDriveSide(driveSide);
		m_Currency = currency.trim();
		m_DistanceUnits = UnitsOfMeasure.getUnitsOfMeasure(distanceUnits);
		m_Languages = language;
		m_SpeedInfo = speedInfo;
		
		/*
		 * Find country code for country
		 * If country cannot be found, return empty string
		 */
		 for (Locale loc : Locale.getAvailableLocales()) {
        	    // Compares against each locale's country name as displayed in English, whatever
        	    // the device's default locale. The code is found only if that display name matches
        	    // m_CountryName exactly, and the first match wins.
        	    if (loc.getDisplayCountry(Locale.ENGLISH).equals(m_CountryName)) {
        	        m_CountryCode = loc.getCountry();
        	        break;
        	    }
         }
		 // An unmatched name leaves the code empty rather than null.
		 if(m_CountryCode == null)
			 m_CountryCode = "";
	}

	/**
	 * Same rules as the other constructor, with values taken from border crossing data.
	 */
	Country(SwigBorderCrossData borderCrossData) {
		// Trim strings in case there are empty spaces
		m_CountryName = borderCrossData.GetCountry().trim();
		m_CountryNameInLang = borderCrossData.GetCountryInLang().trim();
		m_DriveSide = DriveSide.getDriveSide(borderCrossData.GetDriveSide());
		m_Currency = borderCrossData.GetCurrency().trim();
		m_DistanceUnits = UnitsOfMeasure.getUnitsOfMeasure(borderCrossData.GetDistanceUnits());
		m_Languages = borderCrossData.GetLanguage();
		m_SpeedInfo = borderCrossData.GetSpeedInfo();
		/*
		 * Find country code for country
		 * If country cannot be found, return empty string
		 */
		 for (Locale loc : Locale.getAvailableLocales()) {
        	    if (loc.getDisplayCountry(Locale.ENGLISH).equals(m_CountryName)) {
        	        m_CountryCode = loc.getCountry();
        	        break;
        	    }
         }
		 if(m_CountryCode == null)
			 m_CountryCode = "";
	}

	/***
	 * Gets the country name.
	 * @return Country name.
	 */
	public String getCountryName() {
		return m_CountryName;
	}
	
	/***
	 * Gets the country name in the current language.
	 * @return Country name in the current language.
	 */
	public String getCountryNameInCurrentLanguage() {
		return m_CountryNameInLang;
	}
	
	/***
	 * Gets the country code
	 * @return ISO 3166-1 alpha-2 CountryCode
	 */
	public String getCountryCode() {
		return m_CountryCode;
	}

	/***
	 * Gets the drive side for the country.
	 * @return Drive side for the country.
	 */
	public DriveSide getDriveSide() {
		return m_DriveSide;
	}

	/***
	 * Gets the currency for the country.
	 * @return Currency for the country.
	 */
	public String getCurrency() {
		return m_Currency;
	}

	/***
	 * Gets the units of measurement for distances in the country.
	 * @return Units of measurement for distances in the country.
	 */
	public UnitsOfMeasure getUnitsOfMeasure() {
		return m_DistanceUnits;
	}

	/***
	 * Gets the languages spoken in the country.
	 * @return Languages spoken in the country
	 */
	public ArrayList<String> getLanguages() {
		// Parse string so that it is an ArrayList of Strings with whitespace and semicolons removed
		ArrayList<String> retList = new ArrayList<String>(Arrays.asList(m_Languages.split("; ")));
		// Splits only on a semicolon followed by one space, then removes all whitespace inside
		// each entry. For example, "a b; c" gives [ab, c], while "a;c" stays as one entry. A new
		// list is built on each call.
		for(int i = 0; i < retList.size(); i++)
		{
			retList.set(i, retList.get(i).replaceAll("\\s", ""));
		}
		return retList;
	}

	/***
	 * Returns the speed info for the country.
	 * @return Speed info (For advanced use only)
	 */
	public String getSpeedInfo() {
		return m_SpeedInfo;
	}

	/**
	 * String representation of Country.
	 */
	@Override
	public String toString() {
		final String NEW_LINE = System.getProperty("line.separator");

		String countryName = "Country name: " + getCountryName() + NEW_LINE;
		String langCountryName = "Country name in current language: " + getCountryNameInCurrentLanguage()
				+ NEW_LINE;
		String countryCode = "Country code: " + getCountryCode() + NEW_LINE;
		String driveSide = "Drive side: " + getDriveSide().toString() + NEW_LINE;
		String currency = "Currency: " + getCurrency() + NEW_LINE;
		String unitsOfMeasure = "Units of measure: " + getUnitsOfMeasure().toString() + NEW_LINE;
		String languages = "Languages: " + getLanguages().toString() + NEW_LINE;

		String country = countryName + langCountryName + countryCode + driveSide + currency + unitsOfMeasure
				+ languages;

		return country;
	}
}
