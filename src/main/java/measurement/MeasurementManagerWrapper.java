/*
 * Keeps the MeasurementManager it is given in a final field and makes no calls on it.
 */
package measurement;

import android.adservices.measurement.MeasurementManager;

public class MeasurementManagerWrapper {
  public final MeasurementManager manager;

  public MeasurementManagerWrapper(MeasurementManager manager) {
    this.manager = manager;
  }
}
