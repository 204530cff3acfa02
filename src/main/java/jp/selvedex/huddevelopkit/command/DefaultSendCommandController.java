/*
 * A SendCommandController that only passes its command id to the base constructor.
 */
package jp.selvedex.huddevelopkit.command;

public class DefaultSendCommandController extends SendCommandController {

	public DefaultSendCommandController(int id) {
		super(id);
	}

}
