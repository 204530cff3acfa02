/*
 * Checks that StorageManager roots its files at a copilot folder under the external files dir by
 * default, and under the internal files dir when the internal-storage flag is set. The user skin
 * folder lies under that root and exists. The flag is a static field of AlkNativeFragment, so the
 * After method resets it to false for later tests.
 */
package com.elrorio.copilot.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.startup.AlkNativeFragment;

import java.io.File;

import host.CopilotHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorageManagerTest
{
	/** Sets the flag as the manifest's ALK_useInternalStorage does at start-up. */
	private static class ManifestFlags extends AlkNativeFragment
	{
		/**
		 * Writes the inherited static flag directly; the subclass exists only to reach that field.
		 */
		static void useInternalStorage(boolean bInternal)
		{
			m_bUseInternalStorage = bInternal;
		}
	}

	@After
	public void backToTheManifest()
	{
		ManifestFlags.useInternalStorage(false);
	}

	@Test
	public void rootIsUnderTheExternalFilesUnlessInternalStorageIsAsked()
	{
		CopilotHost.start();
		final Context context = CopilotApplication.getContext();

		// The manifest leaves ALK_useInternalStorage false.
		assertEquals(new File(context.getExternalFilesDir(null), "copilot"), StorageManager.getInstance().getRootDir());

		// The same StorageManager now answers with the internal path, so the flag is read after
		// start-up and not fixed when the host starts.
		ManifestFlags.useInternalStorage(true);
		final File root = new File(context.getFilesDir(), "copilot");
		assertEquals(root, StorageManager.getInstance().getRootDir());
		assertEquals(new File(root, "skin/user"), StorageManager.getInstance().getUserSkinDir());
		// isDirectory shows that asking for the user skin dir leaves the folder in place on disk.
		assertEquals(true, StorageManager.getInstance().getUserSkinDir().isDirectory());
	}
}
