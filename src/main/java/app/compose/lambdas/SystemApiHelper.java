/*
 * Static one-line wrappers around platform APIs: scoping a JobScheduler to a fixed namespace,
 * building password credential requests, and setting stylus handwriting options on an EditText and
 * a SearchBar. The credential helpers form a chain: create an option builder, optionally clear its
 * system-provider requirement, then add the built option to a request builder made from a data
 * bundle.
 */
package app.compose.lambdas;

import android.app.job.JobScheduler;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class SystemApiHelper {
    public static void noOp() {
    }

    public static JobScheduler forWorkNamespace(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static CredentialOption.Builder disableSystemProviderRequirement(CredentialOption.Builder builder) {
        return builder.setIsSystemProviderRequired(false);
    }

    public static CredentialOption.Builder newPasswordCredentialOption(Bundle requestData, Bundle candidateQueryData) {
        return new CredentialOption.Builder("android.credentials.TYPE_PASSWORD_CREDENTIAL", requestData, candidateQueryData);
    }

    public static GetCredentialRequest.Builder newGetCredentialRequestBuilder(Bundle data) {
        return new GetCredentialRequest.Builder(data);
    }

    public static void noOpSecond() {
    }

    public static void addCredentialOption(GetCredentialRequest.Builder builder, CredentialOption option) {
        builder.addCredentialOption(option);
    }

    public static void enableHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingBounds(SearchBar searchBar, float left, float right) {
        // Only the horizontal offsets come from the caller, and the top and bottom offsets are
        // always zero.
        searchBar.setHandwritingBoundsOffsets(left, 0.0f, right, 0.0f);
    }
}
