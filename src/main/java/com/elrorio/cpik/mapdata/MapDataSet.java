package com.elrorio.cpik.mapdata;

/**
 * Constant names must equal the native set ID strings, because lookups use valueOf; renaming a
 * constant breaks that match. Each constant is a single shared instance, so mapName and mapVersion
 * hold whatever was last written by a list or update call.
 */
public enum MapDataSet {
	
	Error("Error"),
	
	// start of Africa Data
	AFRICA_Africa("Africa"),
	// end of Africa Data
	
	// start of AUSTRALASIA data
	AUSTRALASIA_Australasia("Australia, New Zealand"),
	AUSTRALASIA_Australia("Australia"),
	AUSTRALASIA_New_Zealand("New Zealand"),
	// end of AUSTRALASIA data
	
	// start of BRAZIL data
	BRAZIL_Brazil("Brazil"),
	// end of BRAZIL data
	
	// start of Europe data
	EUROPE_Europe("Andorra, Austria, Belgium, Denmark, Finland, France, Germany, Gibraltar, Greece, Iceland, Ireland, Italy, Liechtenstein, Luxembourg, Malta, Monaco, Netherlands, Norway, Portugal, San Marino, Spain, Sweden, Switzerland, United Kingdom, Vatican City, Belarus, Bosnia, Herzegovina, Bulgaria, Croatia, Czech Republic, Estonia, Macedonia, Hungary, Kosovo, Latvia, Lithuania, Moldavia, Montenegro, Poland, Romania, Russia, Serbia, Slovakia, Slovenia, Ukraine"),
	EUROPE_Eastern_Europe("Belarus, Bosnia, Herzegovina, Bulgaria, Croatia, Czech Republic, Estonia, Macedonia, Hungary, Kosovo, Latvia, Lithuania, Moldavia, Montenegro, Poland, Romania, Russia, Serbia, Slovakia, Slovenia, Ukraine"),
	EUROPE_Western_Europe("Andorra, Austria, Belgium, Denmark, Finland, France, Germany, Gibraltar, Greece, Iceland, Ireland, Italy, Liechtenstein, Luxembourg, Malta, Monaco, Netherlands, Norway, Portugal, San Marino, Spain, Sweden, Switzerland, United Kingdom, Vatican City"),
	EUROPE_UK_and_Ireland("Ireland, United Kingdom"),
	// subsets
	EUROPE_Balkans("Bosnia, Herzegovina, Bulgaria, FYR of Macedonia, Greece, Kosovo, Montenegro, Romania, Serbia"),
	EUROPE_BeNeLux("Belgium, Luxemburg, Netherlands"),
	EUROPE_Central_Eastern_Europe("Belarus, Croatia, Czech Republic, Estonia, Hungary, Latvia, Lithuania, Poland, Slovokia, Slovenia"),
	EUROPE_DACH("Austria, Germany, Liechtenstien, Switzerland"),
	EUROPE_France("France, Monaco"),
	EUROPE_Greece("Greece"),
	EUROPE_Iberia("Andorra, Gilbraltar, Purtugal, Spain"),
	EUROPE_Italy("Italy, San Marino, Vatican City"),
	EUROPE_Nordics("Denmark, Finland, Iceland, Norway, Sweden"),
	EUROPE_Poland("Poland"),
	EUROPE_Romania("Romania"),
	EUROPE_Russia("Russia"),
	EUROPE_Turkey("Turkey"),
	EUROPE_Ukraine("Ukraine"),
	// end of Europe data
	
	// start of Middle East data
	MIDDLE_EAST_Middle_East("Bahrain, Jordan, Kuwait, Lebanon, Oman, Qatar, Saudi Arabia, United Arab Emirates"),
	// Subsets
	MIDDLE_EAST_Bahrain("Bahrain"),
	MIDDLE_EAST_Jordan("Jordan"),
	MIDDLE_EAST_Kuwait("Kuwait"),
	MIDDLE_EAST_Lebanon("Lebanon"),
	MIDDLE_EAST_Oman("Oman"),
	MIDDLE_EAST_Qatar("Qatar"),
	MIDDLE_EAST_Saudi_Arabia("Saudi Arabia"),
	MIDDLE_EAST_United_Arab_Emirates("United Arab Emirates"),
	// end of Middle East data
	
	// start of North America MapData
	NORTH_AMERICA_North_America("Canada, United States"),
	NORTH_AMERICA_United_States("United States"),
	NORTH_AMERICA_Canada("Canada"),
	// Subsets
	NORTH_AMERICA_Eastern("Pennsylvania, WestVirginia, VIrginia, Maryland, District of Columbia, delaware, New Jersey, Connecticut, Rhode Isloand, New York, Massachusetts, Vermont, New Hampshire, Maine"),
	NORTH_AMERICA_South("Texas, Oklahoma, Louisiana, Mississippi, Alabama, Tennesse, North Carolina, South Carolina, Georgia, Florida"),
	NORTH_AMERICA_Midwest("Minnesota, Iowa, Wisconsin, Illinois, Missouri, Indiana, Michigan, Ohio, Kentucky"),
	NORTH_AMERICA_Plains_and_Rockies("Idaho, Montana, Wyoming, Colorado, North Dakota, South Dakota, Nebraska, Kansas"),
	NORTH_AMERICA_Southwest("California, Nevada, Utah, Arizona, New Mexico"),
	NORTH_AMERICA_Northwest("Washington, Oregon"),
	NORTH_AMERICA_Alaska("Alaska"),
	NORTH_AMERICA_Hawaii("Hawaii"),
	NORTH_AMERICA_New_Jersey("New Jersey"),
	NORTH_AMERICA_Puerto_Rico("Puerto Rico"),
	// end of North America MapData
	
	SOUTHEAST_ASIA_Southeast_Asia("Southeast Asia"),
	;


    private String mapName;
    private String mapVersion;
    private String description;

    /**
     * The description is fixed per constant; name and version start null until set.
     */
    private MapDataSet(String desc) {
        description = desc;
    }
    
    /**
     * Returns the description list of names that will be installed with the map data.
     * @return A String containing the map data's description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns the actual name of the installed map data.
     * @return
     */
    public String getMapName(){
    	return mapName;
    }
    
    /**
     * The version of the map data installed in CPIK.
     * @return
     */
    public String getMapVersion(){
    	return mapVersion;
    }
    
    /**
     * Package-private so only the map-data code in this package can change the shared name.
     */
    void setMapName(String name){
    	mapName = name;
    }
    
    void setVersion(String version){
    	 mapVersion = version;
    }

    /**
     * Generic function to get the Year from the version ID.
     * See getMapVersion() for the matching version string.
     * @return An integer representing the year of the MapData, or -1 if unavailable
     */
    public int getYear(){
    	if (mapVersion != null){
			// split takes a regex, so the dot is escaped. The version is read as dot-separated
			// fields, with the year in the third field: "1.2.2016.3" gives 2016.
			String[] splits = mapVersion.split("\\.");
			if (splits.length >= 3){
				// parseInt throws NumberFormatException if that field is not a plain integer.
				return Integer.parseInt(splits[2]);
			}
		}
		// Also returned when the version has fewer than three fields.
		return -1;
    }
    
    /**
     * 
     * Generic function to extract the Quarterly number from the MapDataSet's version number.
     * See getMapVersion() for the matching version string.
     * @return
     */
    public int getQuarter(){
    	// The quarter is the fourth field: "1.2.2016.3" gives 3. Returns -1 when the version is
    	// null or has fewer than four fields.
    	if (mapVersion != null){
			String[] splits = mapVersion.split("\\.");
			if (splits.length >= 4){
				// parseInt throws NumberFormatException if that field is not a plain integer.
				return Integer.parseInt(splits[3]);
			}
		}
		return -1;
    }
    
    @Override
    public String toString() {
    	// An unset name or version prints as "null".
    	String s = "Map Set: " + this.name() +"\n";
    	String s1 = "Map Name: " + mapName +"\n";
    	String s2 = "Map Version: " + mapVersion +"\n";
    	String s3 = "Contains: " + description +"\n";
    	return s + s1 + s2 + s3;
    }
}
