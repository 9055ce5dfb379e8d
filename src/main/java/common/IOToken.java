package common;

/**
 * The state that IO actions thread through: demanding a token runs every action before it.
 */
public final class IOToken {
	public static final IOToken SINGLETON = new IOToken();

	private IOToken() {}
}
