/*
 * A checked exception type for guidance errors, carrying an optional detail message and/or cause,
 * each constructor passing straight to Exception's matching constructor.
 */
package com.elrorio.cpik.guidance;

public class GuidanceException extends Exception {

	private static final long serialVersionUID = 2724364477890387980L;

	  public GuidanceException() {
	    }

	    public GuidanceException(String detailMessage) {
	        super(detailMessage);
	    }

	    public GuidanceException(Throwable throwable) {
	        super(throwable);
	    }

	    public GuidanceException(String detailMessage, Throwable throwable) {
	        super(detailMessage, throwable);
	    }    

}
