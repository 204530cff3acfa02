package com.elrorio.cpik;

/** Exception that is thrown when there is a problem with Copilot. 
 */
public class CopilotException extends Exception{
	
	private static final long serialVersionUID = -3211126922922302721L;

	public CopilotException(){}
	
	public CopilotException(String detailMessage) {
		super(detailMessage);
	}

	public CopilotException(Throwable throwable) {
		super(throwable);
	}

	public CopilotException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
