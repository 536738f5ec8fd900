/**
 * The shared model of the simulation: the inputs that the panels write (media, frequency, core
 * radius, angle of entrance, fiber length, T) and every value derived from them, which the
 * canvases read. ignition() recomputes all the derived values from the current inputs.
 */
public class Oblique_State {

	// speed of light in vacuum [m/s]
	private static final double c = 3.0e8;

	// inputs
	public double epsilon_r1, epsilon_r2, epsilon_r3;
	public double index1, index2, index3;
	public double frequency;		// [Hz]
	public double fiber_radius;		// [m]
	public double fiber_length;		// [km]
	public double T_factor;
	public double theta1;			// angle of entrance [rad]

	// angles: theta1..theta4 in radians, the others in degrees
	public double theta1_deg, theta2, theta3, theta4;
	public double theta_range, critical_angle, totalRclad_angle;
	public double numerical_aperture;

	// wavelengths in media 1, 2 and 3 [m]
	public double wavelength1, wavelength2, wavelength3;

	// path lengths [km], travel times [s], data rate [bits/s]
	public double Lmax, Lray;
	public double Travel_min, Travel_max, Travel_ray, Travel_Delay;
	public double Data_Rate;

	public double beta_ratio;

	public boolean Radiates;
	public boolean Show_index;
	public boolean Plot2D;
	public int ShowWhich;

	public Complex Reflection_Coef, Transmission_Coef, Transmission_CoefH;

	/**
	 * Start values match the controls at start: the three permittivities in the ε fields, 350 THz,
	 * a radius of 100 µm, 12 degrees on the coarse slider, 1 km and T = 2 τ.
	 */
	public Oblique_State() {
		epsilon_r1 = 1.0;
		epsilon_r2 = 2.55;
		epsilon_r3 = 2.40;
		index1 = Math.sqrt(epsilon_r1);
		index2 = Math.sqrt(epsilon_r2);
		index3 = Math.sqrt(epsilon_r3);
		frequency = 350.0e12;
		fiber_radius = 100.0e-6;
		fiber_length = 1.0;
		T_factor = 6.0;
		theta1 = 12.0 * Math.PI / 180.0;
		Show_index = false;
		Plot2D = false;
		ShowWhich = 1;
		ignition();
	}

	/**
	 * Recomputes every derived value from the current inputs.
	 */
	public void ignition() {
		theta1_deg = theta1 * 180.0 / Math.PI;

		wavelength1 = c / (frequency * index1);
		wavelength2 = c / (frequency * index2);
		wavelength3 = c / (frequency * index3);

		// Snell's law at the entrance; past the entrance critical angle no light enters.
		double reach = index1 * Math.abs(Math.sin(theta1));
		boolean enters = reach <= index2;
		theta2 = Math.signum(theta1) * Math.asin(Math.min(1.0, reach / index2));

		// angle at the core-cladding wall, from its normal
		theta3 = Math.PI / 2.0 - Math.abs(theta2);
		Radiates = enters && index2 * Math.sin(theta3) < index3;
		theta4 = Radiates ? Math.asin(index2 * Math.sin(theta3) / index3) : 0.0;

		if (index3 < index2) {
			critical_angle = Math.asin(index3 / index2) * 180.0 / Math.PI;
			double aperture = Math.sqrt(index2 * index2 - index3 * index3);
			theta_range = aperture >= index1 ? 90.0 : Math.asin(aperture / index1) * 180.0 / Math.PI;
		} else {
			critical_angle = 90.0;
			theta_range = 0.0;
		}
		totalRclad_angle = critical_angle;
		numerical_aperture = index1 * Math.sin(theta_range * Math.PI / 180.0);

		// the slowest guided ray travels at theta2max = 90 - totalRclad_angle
		Lmax = fiber_length / Math.cos((90.0 - totalRclad_angle) * Math.PI / 180.0);
		Lray = fiber_length / Math.cos(theta2);

		Travel_min = fiber_length * 1000.0 * index2 / c;
		Travel_max = Lmax * 1000.0 * index2 / c;
		Travel_ray = Lray * 1000.0 * index2 / c;
		Travel_Delay = Travel_max - Travel_min;
		Data_Rate = 1.0 / (2.0 * Travel_Delay);

		scan_coefficients();
	}

	/**
	 * Fresnel coefficients at the entrance for the current angle and media: the perpendicular (TE)
	 * reflection coefficient, its transmission coefficient 1 + Γ and the parallel (TM)
	 * transmission coefficient. Past the entrance critical angle n2 cos θ2 is imaginary.
	 */
	public void scan_coefficients() {
		double a = index1 * Math.cos(theta1);
		double root = index2 * index2 - Math.pow(index1 * Math.sin(theta1), 2);
		// n2 cos θ2 = b_re - j b_im
		double b_re = root >= 0 ? Math.sqrt(root) : 0.0;
		double b_im = root >= 0 ? 0.0 : Math.sqrt(-root);

		// Γ = (a - b) / (a + b)
		double den = (a + b_re) * (a + b_re) + b_im * b_im;
		double re = ((a - b_re) * (a + b_re) - b_im * b_im) / den;
		double im = 2.0 * a * b_im / den;
		Reflection_Coef = new Complex(re, im);
		Transmission_Coef = new Complex(1.0 + re, im);

		// 2 n1 cos θ1 / (n2 cos θ1 + n1 cos θ2), with cos θ2 = (b_re - j b_im) / n2
		double d_re = index2 * Math.cos(theta1) + index1 * b_re / index2;
		double d_im = -index1 * b_im / index2;
		double d = d_re * d_re + d_im * d_im;
		Transmission_CoefH = new Complex(2.0 * a * d_re / d, -2.0 * a * d_im / d);
	}
}
