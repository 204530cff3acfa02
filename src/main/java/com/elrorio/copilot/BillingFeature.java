/*
 * Immutable holder of one store product's id, title, description and price strings, built by
 * BillingManager.requestFeatureDetails from BillingStore results.
 */
package com.elrorio.copilot;

/**
 * A product the store offers, as handed to the engine (NativeApp.processBillingFeatures).
 */
public class BillingFeature
{
	public final String productId;
	public final String title;
	public final String description;
	public final String price;

	public BillingFeature(String productId, String title, String description, String price)
	{
		this.productId = productId;
		this.title = title;
		this.description = description;
		this.price = price;
	}
}
