package dec;

/**
 * Stand-in for the host program's constants class (package dec is not part of this project):
 * only the two bounds the validators use for every amount.
 */
public class DECConst {

	public static final long LONG_0 = 0L;

	/** The largest amount of 15 digits. */
	public static final long LONG_15 = 999999999999999L;
}
