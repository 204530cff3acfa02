package com.elrorio.cpik.ui;

/**
 * Exception that contains info about map drawings errors. These errors are
 * typically returned by methods in {@link MapDrawer}.
 */
public class MapDrawingException extends Exception
{
	/**
	 * Fixed serial version; change it only when the serialized form changes.
	 */
	private static final long serialVersionUID = 4266069806194587373L;

/**
 * Constructs a new MapDrawingException with null as its detail message. The cause is not initialized.
 */
	public MapDrawingException()
	{
		super();
	}
	
	
	/**
	 * MapDrawer passes the native error string here as the message.
	 */
	public MapDrawingException(String detailMessage)
	{
		super(detailMessage);
	}


	public MapDrawingException(Throwable cause)
	{
		super(cause);
	}
	
	
	public MapDrawingException(String detailedMessage, Throwable cause)
	{
		super(detailedMessage, cause);
	}



}
