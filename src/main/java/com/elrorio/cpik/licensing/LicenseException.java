package com.elrorio.cpik.licensing;

/**
 * The exception class will be thrown when the license key is invalid
 * according to the expected license key format
 */
public class LicenseException extends Exception {

  /**
   * Keep this value fixed. Changing it makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 2724364477890387980L;

  /**
   * Constructs a LicenseException with no detail message. A detail
   * message is a String that describes this particular exception.
   */
  public LicenseException() {
    // No detail message, so getMessage returns null.
    super();
  } 

  /**
   * Constructs a LicenseException with the specified detail message. A detail
   * message is a String that describes this particular exception.
   * 
   */
  public LicenseException(String detailMessage) {
    super(detailMessage);
  }

  /**
   * Creates an exception that wraps the specified throwable.
   * <p>
   * This constructor calls the single-argument constructor with an argument of
   * {@code (throwable != null ? throwable.toString() : null)}
   * </p>
   * 
   * @param throwable
   *          The cause of this exception.
   */
  public LicenseException(Throwable throwable) {
    // Throwable takes the cause's toString as the message here, or null when the cause is null.
    super(throwable);
  }

  /**
   * Creates an exception with the specified detail message and the cause of
   * this exception.
   * 
   * @param detailMessage The detail message for this exception.
   * @param throwable The cause of this exception. 
   */
  public LicenseException(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }
}
