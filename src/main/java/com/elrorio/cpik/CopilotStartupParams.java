package com.elrorio.cpik;

import com.elrorio.copilot.StartupParams;

/**
 * The CopilotStartupParams class is used when initializing the Copilot service.
 */
public class CopilotStartupParams extends StartupParams{
	

	/**
	 * Flag for enabling the tablet layout or the smartphone layout.
	 * @return if true the tablet layout will be applied.
	 */
	@Override
	protected boolean useTabletLayout() {
		// Always false, so this subclass always selects the smartphone layout.
		return false;
	}
}
