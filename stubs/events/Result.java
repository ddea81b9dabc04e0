// Stand-in for the consent SDK's FormError (User Messaging Platform): why a form failed to load.
package events;

public class Result {
	public final String message;

	public Result(final String message) {
		this.message = message;
	}
}
