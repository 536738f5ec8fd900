/**
 * A complex number with real and imaginary parts, as the Fresnel coefficients of Oblique_State.
 */
public class Complex {

	private double real;
	private double imaginary;

	public Complex(double real, double imaginary) {
		this.real = real;
		this.imaginary = imaginary;
	}

	public double Imaginary() {
		return imaginary;
	}

	public static double Imaginary(Complex z) {
		return z.imaginary;
	}

	public double Magnitude() {
		return Math.hypot(real, imaginary);
	}
}
