/*
 * Starts an asynchronous check of whether the device's location settings can serve one location
 * request at the given interval, then returns Unit without waiting for the outcome. When invoked,
 * it builds a settings client for the stored context and wraps a settings request holding that
 * single LocationRequest into a task API call. It submits the call and attaches a completion
 * listener that receives the launcher and the settings state. Any reaction to the result therefore
 * happens in that listener, not here.
 */
package app.location;

import app.compose.lambdas.MapCallTask;

import app.tasks.SettingsRequestCall;

import app.tasks.Task2;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzda;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationSettingsCheck implements Function0 {
   public final Context context;
   public final long intervalMillis;
   public final ManagedActivityResultLauncher launcher;
   public final MutableState settingsState;

   public LocationSettingsCheck(Context context, long intervalMillis, ManagedActivityResultLauncher launcher, MutableState settingsState) {
      this.context = context;
      this.intervalMillis = intervalMillis;
      this.launcher = launcher;
      this.settingsState = settingsState;
   }

   @Override
   public final Object invoke() {
      Object locationServicesValue = LocationServices.API;
      Api.ApiOptions.NoOptions options = Api.ApiOptions.NO_OPTIONS;
      GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
      Context context = this.context;
      Api locationApi = zzbi.zzb;
      // settings client for the current context
      GoogleApi settingsClient = new zzda(context, null, locationApi, options, settings);
      LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();
      long intervalMillis = this.intervalMillis;
      // The builder's first argument is a priority code and the second is the interval in
      // milliseconds, so a new request is built on each invocation.
      LocationRequest locationRequest = new LocationRequest.Builder(100, intervalMillis).build();
      // The request is added to the builder's own list, and that same list is passed straight to
      // the settings request constructor.
      ArrayList requests = settingsBuilder.zza;
      requests.add(locationRequest);
      LocationSettingsRequest settingsRequest = new LocationSettingsRequest(requests, false, true);
      // read call that checks the location settings
      TaskApiCall.Builder callBuilder = TaskApiCall.builder();
      callBuilder.zaa = new SettingsRequestCall(settingsRequest, 21);
      callBuilder.zad = 2426;
      // The call is only submitted here, and the returned task completes later.
      Task2 task = settingsClient.zae(0, callBuilder.build());
      MutableState settingsState = this.settingsState;
      ManagedActivityResultLauncher launcher = this.launcher;
      // The listener is attached after the task has been submitted.
      task.addOnCompleteListener(new MapCallTask(16, launcher, settingsState));
      return Unit.INSTANCE;
   }
}
