package com.elrorio.cpik;

import com.evlero.cpik.SwigAddressError;
import com.evlero.cpik.SwigPlaceError;

/**
 * Geocoding error class for errors in geocoding an address
 *
 */
public class GeocodingError
{
	/**
	 *	Enumeration of possible errors when geocoding addresses
	 */
	public enum AddressError
	{
		/**
		 * Invalid error
		 */
		INVALID,

		/**
		 * This error occurs when an address string is empty
		 */
		ADDR_PARSE_NOTOKEN,

		/**
		 * This error occurs when an address string is empty
		 */
		ADDR_PARSE_NONUM,

		/**
		 * This error occurs when an address string is empty
		 */
		ADDR_PARSE_NONAME,

		/**
		 * This error occurs when a parsed address string contains
		 * an invalid address
		 */
		ADDR_PARSE_INVALID,

		/**
		 * This error occurs when an address string is incomplete
		 */
		ADDR_CALC_MULTOK,

		/**
		 * This error occurs when an address string is complete
		 * but a match is not found
		 */
		ADDR_CALC_NAMEMATCH,

		/**
		 * This error occurs when an address string contains a
		 * possible spelling mistake, mistyped street name,
		 * eg: Main Stret instead of Main Street
		 */
		ADDR_CALC_NAMESPELL_1,

		/**
		 * This error occurs when an address string contains a
		 * possible spelling mistake within the address number,
		 * eg: instead of 123, it is typed 113
		 */
		ADDR_CALC_NAMESPELL_2,

		/**
		 * This error occurs when an address string contains a
		 * missing space between the address number and address name,
		 * eg: instead of '23 Cedar Avenue' it is '23Cedar Avenue'
		 */
		ADDR_CALC_NAMESPELL_3,

		/**
		 * This error occurs when an address string contains a
		 * possible spelling mistake somewhere within the address,
		 * eg: both number and streetname mis-spelled
		 */
		ADDR_CALC_NAMESPELL,

		/**
		 * This error occurs when a zip code in the address string
		 * is not found, however, a match using city, state and
		 * street name *is* found. Generally a good match, just
		 * needs to have a new zip code chosen
		 */
		ADDR_CALC_ZIPMATCH,

		/**
		 * This error occurs when a zip code in the address string
		 * is not found, however, a match using city, state and
		 * street name *is* found, but a zip centroid result is offered.
		 * May or may not be good results.
		 */
		ADDR_CALC_ZIPCENT,

		/**
		 * This error occurs when, upon geocoding the address,
		 * the street address was found to be on the wrong side of the
		 * road. Even-numbered addresses should be on one side of
		 * the road and odd-numbered on the other.
		 * All geocode points returned are still valid,
		 * but these could play havoc with navigation
		 */
		ADDR_CALC_AFXPARITY,

		/**
		 * This error occurs if the address string does not
		 * contain a complete address that is required to match,
		 * or if the zip code is not valid.
		 */
		ADDR_CALC_AFXNOINPUT,

		/**
		 * This error occurs if no address data is found for the
		 * given state.
		 */
		ADDR_CALC_AFXNODATA,

		/**
		 * This error occurs if no match is found
		 */
		ADDR_CALC_AFXNOMATCH,

		/**
		 * This error occurs if the input is not a valid address
		 */
		ADDR_CALC_AFXBAD,

		ADDR_CALC_NUMPAR,

		/**
		 * This error occurs if the address number is
		 * an INVALID_NUM_ID, e.g. 0
		 */
		ADDR_CALC_NUMUNKNOWN,

		/**
		 * This error occurs if the address number is
		 * outside the range of address numbers for the city and road
		 */
		ADDR_CALC_NUMRANGE,

		/**
		 * This error occurs if the address number is not valid
		 */
		ADDR_CALC_TYPBAD;

		int getValue()
		{
			// -1 is returned for INVALID and for every constant while CopilotMgr is inactive;
			// getError relies on this.
			int retVal = -1;
			
			// The SWIG enums are read only when CopilotMgr is active, so this getter works before
			// startup and then yields -1.
			if (CopilotMgr.isActive())
			{
				switch (this)
				{
					case ADDR_PARSE_NOTOKEN:
						retVal = SwigAddressError.SwigAddressError_PARSE_NOTOKEN.swigValue();
						break;
	
					case ADDR_PARSE_NONUM:
						retVal = SwigAddressError.SwigAddressError_PARSE_NONUM.swigValue();
						break;
	
					case ADDR_PARSE_NONAME:
						retVal = SwigAddressError.SwigAddressError_PARSE_NONAME.swigValue();
						break;
	
					case ADDR_PARSE_INVALID:
						retVal = SwigAddressError.SwigAddressError_PARSE_INVALID.swigValue();
						break;
	
					case ADDR_CALC_MULTOK:
						retVal = SwigAddressError.SwigAddressError_CALC_MULTOK.swigValue();
						break;
	
					case ADDR_CALC_NAMEMATCH:
						retVal = SwigAddressError.SwigAddressError_CALC_NAMEMATCH.swigValue();
						break;
	
					case ADDR_CALC_NAMESPELL_1:
						retVal = SwigAddressError.SwigAddressError_CALC_NAMESPELL_1.swigValue();
						break;
	
					case ADDR_CALC_NAMESPELL_2:
						retVal = SwigAddressError.SwigAddressError_CALC_NAMESPELL_2.swigValue();
						break;
	
					case ADDR_CALC_NAMESPELL_3:
						retVal = SwigAddressError.SwigAddressError_CALC_NAMESPELL_3.swigValue();
						break;
	
					case ADDR_CALC_NAMESPELL:
						retVal = SwigAddressError.SwigAddressError_CALC_NAMESPELL.swigValue();
						break;
	
					case ADDR_CALC_ZIPMATCH:
						retVal = SwigAddressError.SwigAddressError_CALC_ZIPMATCH.swigValue();
						break;
	
					case ADDR_CALC_ZIPCENT:
						retVal = SwigAddressError.SwigAddressError_CALC_ZIPCENT.swigValue();
						break;
	
					case ADDR_CALC_AFXPARITY:
						retVal = SwigAddressError.SwigAddressError_CALC_AFXPARITY.swigValue();
						break;
	
					case ADDR_CALC_AFXNOINPUT:
						retVal = SwigAddressError.SwigAddressError_CALC_AFXNOINPUT.swigValue();
						break;

					case ADDR_CALC_AFXNODATA:
						retVal = SwigAddressError.SwigAddressError_CALC_AFXNODATA.swigValue();
						break;
	
					case ADDR_CALC_AFXNOMATCH:
						retVal = SwigAddressError.SwigAddressError_CALC_AFXNOMATCH.swigValue();
						break;

					case ADDR_CALC_AFXBAD:
						retVal = SwigAddressError.SwigAddressError_CALC_AFXBAD.swigValue();
						break;
	
					case ADDR_CALC_NUMPAR:
						retVal = SwigAddressError.SwigAddressError_CALC_NUMPAR.swigValue();
						break;

					case ADDR_CALC_NUMUNKNOWN:
						retVal = SwigAddressError.SwigAddressError_CALC_NUMUNKNOWN.swigValue();
						break;
	
					case ADDR_CALC_NUMRANGE:
						retVal = SwigAddressError.SwigAddressError_CALC_NUMRANGE.swigValue();
						break;

					case ADDR_CALC_TYPBAD:
						retVal = SwigAddressError.SwigAddressError_CALC_TYPBAD.swigValue();
						break;
				}
			}
			
			return retVal;
		}

		/**
		 * Maps a native error code back to a constant by comparing it with each constant's
		 * getValue().
		 */
		static AddressError getError(int iErrCode)
		{
			AddressError addrErr = AddressError.INVALID;

			// Negative codes skip the scan and give INVALID, so the -1 sentinel never matches
			// INVALID or an inactive constant.
			if (iErrCode >= 0)
			{
				// Linear scan in declaration order; the first constant whose native value equals
				// the code wins.
				for (AddressError error : AddressError.values())
				{
					if (error.getValue() == iErrCode)
					{
						addrErr = error;
						break;
					}
				}
			}

			return addrErr;
		}
	}

	/**
	 *  Enumeration of possible errors when geocoding places
	 */
	public enum PlaceError
	{
		/**
		 * Invalid error
		 */
		INVALID,

		/**
		 * This error occurs when the address string is invalid
		 * during parsing
		 */
		PLACE_PARSE_NOTOKEN,

		/**
		 * This error occurs when only a state is provided
		 */
		PLACE_PARSE_STATEONLY,

		/**
		 * This error occurs when a malformed zip is given
		 */
		PLACE_PARSE_BADZIP,

		/**
		 * This error occurs when a provided state is not found
		 */
		PLACE_CALC_BADSTATE,

		/**
		 * This error occurs when a provided zip code is not found
		 */
		PLACE_CALC_BADZIP,

		/**
		 * This error occurs when a provided city is not found
		 */
		PLACE_CALC_BADCITY,

		/**
		 * This error occurs when a provided state/zip combination
		 * are not found
		 */
		PLACE_CALC_STATEZIP,

		/**
		 * This error occurs when a provided city/zip combination
		 * are not found
		 */
		PLACE_CALC_CITYZIP,

		/**
		 * This error occurs when a provided name is not found
		 */
		PLACE_CALC_NOEXACT,

		/**
		 * This error occurs when no zips were found with the input
		 * state(and city)
		 */
		PLACE_CALC_NOZIPS,

		/**
		 * This error occurs when no grids were found with the
		 * input zip code
		 */
		PLACE_CALC_NOGRIDS,

		/**
		 * This error occurs when a PO Box address is given,
		 * without a corresponding state/zip/address
		 */
		PLACE_CALC_POBOXNOADDR,

		/**
		 * This error occurs when the street address latitude/longitude
		 * resides outside the range provided by the state/zip/city input
		 */
		PLACE_CALC_DIFFADDRLATLONG,

		PLACE_CALC_BADSPLC;

		int getValue()
		{
	        // Same rule as AddressError: -1 for INVALID or when CopilotMgr is inactive.
	        int retVal = -1;
	        
	        if (CopilotMgr.isActive())
	        {
		        switch (this)
		        {
		                case PLACE_PARSE_NOTOKEN:
		                	retVal = SwigPlaceError.SwigPlaceError_PARSE_NOTOKEN.swigValue();
		                	break;
		
		                case PLACE_PARSE_STATEONLY:
		                	retVal = SwigPlaceError.SwigPlaceError_PARSE_STATEONLY.swigValue();
		                	break;
		
		                case PLACE_PARSE_BADZIP:
		                	retVal = SwigPlaceError.SwigPlaceError_PARSE_BADZIP.swigValue();
		                	break;
		
		                case PLACE_CALC_BADSTATE:
		                	retVal = SwigPlaceError.SwigPlaceError_CALC_BADSTATE.swigValue();
		                	break;

		                case PLACE_CALC_BADZIP:
		                	retVal = SwigPlaceError.SwigPlaceError_CALC_BADZIP.swigValue();
		                	break;
		
		                case PLACE_CALC_BADCITY:
		                	retVal = SwigPlaceError.SwigPlaceError_CALC_BADCITY.swigValue();
		                	break;
		
		                case PLACE_CALC_STATEZIP:
		                	retVal = SwigPlaceError.SwigPlaceError_CALC_STATEZIP.swigValue();
		                	break;
		
		                case PLACE_CALC_CITYZIP:
		                	retVal = SwigPlaceError.SwigPlaceError_CALC_CITYZIP.swigValue();
		                	break;
		
		                case PLACE_CALC_NOEXACT:
		                	retVal = SwigPlaceError.SwigPlaceError_CALC_NOEXACT.swigValue();
		                	break;
		
		                case PLACE_CALC_NOZIPS:
		                	retVal = SwigPlaceError.SwigPlaceError_CALC_NOZIPS.swigValue();
		                	break;
		
		                case PLACE_CALC_NOGRIDS:
		                	retVal = SwigPlaceError.SwigPlaceError_CALC_NOGRIDS.swigValue();
		                	break;
		
		                case PLACE_CALC_POBOXNOADDR:
		                	retVal = SwigPlaceError.SwigPlaceError_CALC_POBOXNOADDR.swigValue();
		                	break;
		
		                case PLACE_CALC_DIFFADDRLATLONG:
		                	retVal = SwigPlaceError.SwigPlaceError_CALC_DIFFADDRLATLONG.swigValue();
		                	break;

		                case PLACE_CALC_BADSPLC:
		                	retVal = SwigPlaceError.SwigPlaceError_CALC_BADSPLC.swigValue();
		                	break;
		        }
	        }
	        
	        return retVal;
		}

		/**
		 * Reverse lookup from a native code; anything unmatched, including every negative code,
		 * gives INVALID.
		 */
		static PlaceError getError(int iErrCode)
		{
			PlaceError placeErr = PlaceError.INVALID;

			// Guards against matching the -1 that getValue returns for INVALID and while inactive.
			if (iErrCode >= 0)
			{
				for (PlaceError error : PlaceError.values())
				{
					if (error.getValue() == iErrCode)
					{
						placeErr = error;
						break;
					}
				}
			}

			return placeErr;
		}
	}
}
