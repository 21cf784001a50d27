package com.google.android.gms.ads.doubleclick;

/**
 * Stand-in for Google's ad request (play-services ads is not served here): a request that carries
 * nothing, since there is no ad server to send it to.
 */
public class PublisherAdRequest {

	public static class Builder {
		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
