package com.elrorio.cpik;

import java.util.Hashtable;

/**
 * Instances of this class provide error information after supported JNI method returns.
 * Follow up casting of errorData() may be required.
 * 
 */
public final class CopilotError {
  private CPError m_ErrorCode;
  private String  m_ErrorDesc;
  
  private Hashtable<CPErrorData, Object> m_errorData = new Hashtable<CPErrorData, Object>();
  
  /**
   * Its ordinal is passed to the int constructor, which indexes CPError.values(), so
   * ILLEGAL_ARGUMENT_ERROR (0) maps to CPError.NO_ERROR.
   */
  enum CPTestError{
	  ILLEGAL_ARGUMENT_ERROR
  }
  
  /**
   * The int constructor looks codes up by declaration order, not by mNativeID, so constants must
   * stay in numeric order, matching their IDs.
   */
  public enum CPError{
    NO_ERROR(0),
    GEOCODE_FAILED(1),
    TRIP_CAPACITY_EXCEEDED(2),
    SOME_STOPS_NOT_RETRIEVED(3),
    JNI_CONVERSION_ERROR(4),
    NULL_ARGUMENT_ERROR(5),
    FAILED_ALLOCATION(6),
    BAD_PARAMETERS(7),
    ILLEGAL_APPLICATION_STATE(8),
    MAP_ERROR(9),
    NO_ROUTE(10),
    LANGUAGE_VOICE_SETTING_ERROR(11),
    ERoadWeightError(12),
    EGeneralError(13);
    
    private int mNativeID;

    private CPError(int nativeID) {
      mNativeID = nativeID;
    }
  }

  /**
   * addCPErrorData indexes these by ordinal, so reordering or inserting constants changes which
   * key an incoming integer maps to.
   */
  public enum CPErrorData{
	  /**
	   * {@link CopilotStop}
	   */
	  STOP_DATA,
	  
	  /**
	   * {@link String} Message from CoPilot API if available
	   */
	  GEOCODE_ERROR,
	  
	  /**
	   * {@link String} Number of stops that were not retrieved during a Geocode
	   */
	  MISSING_STOP_COUNT,
	  
	  /**
	   * {@link CopilotError} error from CoPilot API.
	   */
	  MAP_RETURN,
	  
	  /**
	   * {@link Long} Intermediate TMCCode on current route
	   */
	  TMC_CODE_RETURN,
	  
	  /**
	   * {@link Long} Intermediate TMCCode which was requested to be loaded from file, 
	   * but is not the code to be loaded.
	   */
	  TMC_CODE_MISMATCH,
	  
	  /**
	   * Failed to save settings that alter Copilot Language and Voice
	   */
	  LANGUAGE_VOICE_SETTING_ERROR_GENERAL,
	  
	  /**
	   * No new locale information was provided
	   */
	  LANGUAGE_VOICE_SETTING_ERROR_NO_LANGUAGE,
	  
	  /**
	   * Provided language is not supported by CoPilot
	   */
	  LANGUAGE_VOICE_SETTING_ERROR_LANGUAGE_NOT_SUPPORTED,
	  
	  /**
	   * Provided voice is not supported by CoPilot
	   */
	  LANGUAGE_VOICE_SETTING_ERROR_VOICE_NOT_SUPPORTED,
	  
	  /**
	   * Provided voice is not available on the device
	   */
	  LANGUAGE_VOICE_SETTING_ERROR_VOICE_NOT_ON_DEVICE,
	  
	  /**
	   * Used when no specific error available
	   */
	  MAP_ERROR_UNKNOWN_ERROR,
	  
	  /**
	   * Map error
	   */
	  MAP_ERROR__INVALID_MAP_ID,
	  
	  /**
	   * Map error
	   */
	  MAP_ERROR__NO_MAP_VIEW_FOR_ID,
	  
	  /**
	   * Map error
	   */
	  MAP_ERROR__NULL_BOUNDS,
	  
	  /**
	   * Map error
	   */
	  MAP_ERROR__NO_PROJECTION_SET,

  }

  public CopilotError() {
    m_ErrorCode = CPError.NO_ERROR;
    m_ErrorDesc = "No Error";
  }

  public CopilotError(int errorCode, String errorDesc){
    // Throws ArrayIndexOutOfBoundsException for a code outside 0 to 13.
    m_ErrorCode = CPError.values()[errorCode];
    m_ErrorDesc = errorDesc;
  }
    
  public CPError errorCode() {
    return m_ErrorCode;
  }

  public String errorDescription() {
    return m_ErrorDesc;
  }

  public Object errorData(CPErrorData dataCode) {
	  return m_errorData.get(dataCode);
  }
  
  private void setErrorCode(CPError errorCode) {
    m_ErrorCode = errorCode;
  }

  private void setDescription(String errorDesc) {
    m_ErrorDesc = errorDesc;
  }
  
  /**
   * Used primarily by JNI
   * @param errorCode
   * @param errorData
   */
  void addCPErrorData(int errorCode, Object errorData){
	  // Hashtable rejects null values, so a null errorData throws NullPointerException.
	  m_errorData.put(CPErrorData.values()[errorCode], errorData);
  }
  
  /**
   * Copies only the code and description; the error data map of this object is left unchanged.
   */
  public void fill(CopilotError copy){
    this.setErrorCode(copy.errorCode());
    this.setDescription(copy.errorDescription());
  }
}
