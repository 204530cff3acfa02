package com.elrorio.cpik;

/**
 * Defines the types of searches that can be performed in the geocode method.
 */
public enum GeocodeSearchType 
{
	/**
	 * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
	 */
	EXACT_MATCH_ONLY,	/**<Only an "exact" match can be returned.  In reality, it might be off by a few feet depending on how many decimal places are in the lat/lon */
	BEST_MATCH,			/**<Gets the best location match.*/
	MULTI_MATCH			/**<All close location that match will be returned.*/
}
