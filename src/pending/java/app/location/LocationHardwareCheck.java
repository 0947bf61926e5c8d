/*
 * Answers, as a boolean returned through Function0's Object result, whether the device has
 * location hardware, using one of two checks picked by mode. Mode 0 asks the context's package
 * manager for the single location system feature. Any other mode requires that every listed
 * feature is present and that every listed sensor type has a default sensor.
 */
package app.location;

import com.prinelio.core.util.LocationHardwareUtil;

import kotlin.jvm.functions.Function0;

public final class LocationHardwareCheck implements Function0 {
   public final int mode;
   public final LocationHardwareUtil hardwareUtil;

   public LocationHardwareCheck(LocationHardwareUtil util, int mode) {
      this.mode = mode;
      this.hardwareUtil = util;
   }

   @Override
   public final Object invoke() {
      // Any value other than 0, including negative ones, takes the full check below.
      switch (this.mode) {
         case 0:
            return this.hardwareUtil.context.getPackageManager().hasSystemFeature("android.hardware.location");
         default:
            // every required system feature and sensor type must be present
            LocationHardwareUtil util = this.hardwareUtil;
            for (Object feature : util.requiredFeatures) {
               if (!util.packageManager.hasSystemFeature((String) feature)) {
                  // Returns at the first missing feature, so sensors are only queried once all
                  // features pass.
                  return false;
               }
            }

            for (Object sensorType : util.requiredSensorTypes) {
               if (util.sensorManager.getDefaultSensor(((Number) sensorType).intValue()) == null) {
                  return false;
               }
            }

            return true;
      }
   }
}
