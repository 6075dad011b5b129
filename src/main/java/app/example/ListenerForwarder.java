package app.example;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class ListenerForwarder implements AdListener {

	private AbstractAdViewAdapter adapter;

	/**
	 * The single adapter is passed as the first argument of every forwarded call.
	 */
	public ListenerForwarder(AbstractAdViewAdapter title) {
		adapter = title;
	}

	@Override
	public final void onAdEvent(final AdEvent adEvent) {
		// The target is fetched through zza(adapter) on each call, never cached here.
		AbstractAdViewAdapter.zza(this.adapter).a(this.adapter, adEvent);
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		AbstractAdViewAdapter.zza(this.adapter).b(this.adapter, errorCode);
	}

	@Override
	public final void onAdOpened() {
		AbstractAdViewAdapter.zza(this.adapter).b(this.adapter);
	}

	@Override
	public final void onAdClosed() {
		AbstractAdViewAdapter.zza(this.adapter).c(this.adapter);
	}

	@Override
	public final void onAdLeftApplication() {
		AbstractAdViewAdapter.zza(this.adapter).d(this.adapter);
	}

	@Override
	public final void onAdClicked() {
		AbstractAdViewAdapter.zza(this.adapter).e(this.adapter);
		// This two-argument zza call runs only after the click has been forwarded.
		AbstractAdViewAdapter.zza(this.adapter, null);
	}

	@Override
	public final void onAdImpression() {
		AbstractAdViewAdapter.zza(this.adapter).g(this.adapter);
	}

}
