/*
 * Implements MeasurementService by forwarding every call to the one lfabjcgpjlgnvxv_2 held in
 * delegate. Setters and event logging wrap their arguments, together with delegate, in a new
 * object passed to delegate.case_. The four string getters pass an ejuftnbpcidwten_2 that also
 * receives a fresh heeqlmwbnsikraz_2 holder, then read the value back from that holder through
 * heeqlmwbnsikraz_2.r. The list, map, event-id and count queries return delegate's own results
 * unchanged.
 */
package app.measurement2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.ejuftnbpcidwten_2;
import com.google.android.gms.internal.measurement.heeqlmwbnsikraz_2;
import com.google.android.gms.internal.measurement.lfabjcgpjlgnvxv_2;
import com.google.android.gms.internal.measurement.tsnzghubcuqomrr_2;
import com.google.android.gms.internal.measurement.uctznjjpmsbyfar_2;
import com.google.android.gms.internal.measurement.vdpvrjkdychkwck_2;
import com.google.android.gms.internal.measurement.wqyokfuavxaboeu_2;

import java.util.List;
import java.util.Map;

import app.measurement.MeasurementService;

public final class AppMeasurementBridge
	implements MeasurementService {

	/**
	 * Set once by the constructor; every object built below receives it as its first argument.
	 */
	public final lfabjcgpjlgnvxv_2 delegate;

	public AppMeasurementBridge(final lfabjcgpjlgnvxv_2 delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void setAppId(final String value) {
		// clearConditionalProperty builds the same type, with 0 instead of 1 as the last argument.
		delegate.case_(new uctznjjpmsbyfar_2(delegate, value, 1));
	}

	@Override
	public final void logEvent(
		final Bundle bundle, final String category, final String event
	) {
		// Passes the literal true as the last argument.
		delegate.case_(new vdpvrjkdychkwck_2(
			delegate, category, event, bundle, true
		));
	}

	@Override
	public final String getAppInstanceId() {
		final heeqlmwbnsikraz_2 holder = new heeqlmwbnsikraz_2();
		// Only the integer differs among the string getters: 0 here, 2 for the GMP app id, 1 for
		// the screen name and 4 for the screen class.
		delegate.case_(new ejuftnbpcidwten_2(delegate, holder, 0));
		// Passes 50 to holder.l where the other string getters pass 500, then casts the result to
		// String.
		return (String) heeqlmwbnsikraz_2.r(
			holder.l(50L), String.class
		);
	}

	@Override
	public final void clearConditionalProperty(
		final String name
	) {
		delegate.case_(new uctznjjpmsbyfar_2(delegate, name, 0));
	}

	@Override
	public final List getConditionalProperties(
		final String category, final String event
	) {
		return delegate.new_(category, event);
	}

	@Override
	public final String getGmpAppId() {
		final heeqlmwbnsikraz_2 holder = new heeqlmwbnsikraz_2();
		delegate.case_(new ejuftnbpcidwten_2(delegate, holder, 2));
		return (String) heeqlmwbnsikraz_2.r(
			holder.l(500L), String.class
		);
	}

	@Override
	public final Map getUserProperties(
		final String category, final String event, final boolean bool
	) {
		return delegate.try_(category, event, bool);
	}

	@Override
	public final String getCurrentScreenName() {
		final heeqlmwbnsikraz_2 holder = new heeqlmwbnsikraz_2();
		delegate.case_(new ejuftnbpcidwten_2(delegate, holder, 1));
		return (String) heeqlmwbnsikraz_2.r(
			holder.l(500L), String.class
		);
	}

	@Override
	public final long generateEventId() {
		return delegate.if_();
	}

	@Override
	public final void setUserProperty(
		final Bundle bundle, final String category, final String event
	) {
		delegate.case_(new tsnzghubcuqomrr_2(
			delegate, category, event, bundle, 1
		));
	}

	@Override
	public final void setConditionalProperty(final Bundle bundle) {
		delegate.case_(new wqyokfuavxaboeu_2(
			delegate, bundle, 0
		));
	}

	@Override
	public final int getMaxUserProperties(final String value) {
		return delegate.do_(value);
	}

	@Override
	public final String getCurrentScreenClass() {
		final heeqlmwbnsikraz_2 holder = new heeqlmwbnsikraz_2();
		delegate.case_(new ejuftnbpcidwten_2(delegate, holder, 4));
		return (String) heeqlmwbnsikraz_2.r(
			holder.l(500L), String.class
		);
	}
}
