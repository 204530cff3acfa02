package com.elrorio.cpik;

/**
 * Deprecated. onDone receives the result once processing has completed.
 */
@Deprecated
public interface CopilotResultListener<ReturnType>
{
	/**
	 * Called when the Copilot function has completed processing.
	 * @param params Copilot function results
	 */
	public void onDone(ReturnType params);
}
