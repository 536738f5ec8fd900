/**
 * Number helpers for the displays.
 */
public class MaestroA {

	/**
	 * The value rounded half up to the given number of decimals: rounder(22.786498, 4) = 22.7865.
	 * Infinite values stay infinite.
	 */
	public static double rounder(double value, int places) {
		double scale = Math.pow(10.0, places);
		return Math.floor(value * scale + 0.5) / scale;
	}
}
