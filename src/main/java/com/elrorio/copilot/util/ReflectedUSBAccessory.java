/*
 * Wraps the platform UsbAccessory and UsbManager behind static helpers that return IUsbAccessory
 * objects. Each Accessory forwards manufacturer and model to the UsbAccessory it wraps.
 * getAccessoryList asks the USB system service through the application context, and
 * getUsbAccessory reads the accessory extra of an attach intent.
 */
package com.elrorio.copilot.util;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;

import com.elrorio.copilot.CopilotApplication;

import java.util.ArrayList;

/**
 * The USB accessories attached to the device, seen through IUsbAccessory so that callers need not
 * touch the platform's USB classes.
 */
public class ReflectedUSBAccessory
{
	public interface IUsbAccessory
	{
		public String getManufacturer();

		public String getModel();
	}

	/**
	 * Private, so callers only ever see the interface.
	 */
	private static class Accessory implements IUsbAccessory
	{
		private final UsbAccessory mAccessory;

		Accessory(UsbAccessory accessory)
		{
			mAccessory = accessory;
		}

		@Override
		public String getManufacturer()
		{
			return mAccessory.getManufacturer();
		}

		@Override
		public String getModel()
		{
			return mAccessory.getModel();
		}
	}

	public static String getUSBAccessoryAction()
	{
		// Lets callers build an intent filter for attach broadcasts without naming UsbManager.
		return UsbManager.ACTION_USB_ACCESSORY_ATTACHED;
	}

	/**
	 * @return The accessory an attach intent carries, or null.
	 */
	public static IUsbAccessory getUsbAccessory(Intent intent)
	{
		final UsbAccessory accessory = intent.getParcelableExtra(UsbManager.EXTRA_ACCESSORY);
		return (accessory == null) ? null : new Accessory(accessory);
	}

	/**
	 * @return The attached accessories, or null when there are none.
	 */
	public static ArrayList<IUsbAccessory> getAccessoryList()
	{
		final UsbManager usbManager = (UsbManager)CopilotApplication.getContext().getSystemService(Context.USB_SERVICE);
		final UsbAccessory[] accessories = usbManager.getAccessoryList();
		// A null array is passed on as null rather than turned into an empty list.
		if (accessories == null)
			return null;

		final ArrayList<IUsbAccessory> list = new ArrayList<IUsbAccessory>();
		for (UsbAccessory accessory : accessories)
			list.add(new Accessory(accessory));
		return list;
	}
}
