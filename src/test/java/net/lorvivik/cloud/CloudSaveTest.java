/*
 * Robolectric tests of the cloud-save code. CloudManager writes, reads and deletes through
 * CloudManagerDriverNoGms against an in-memory Drive, and sk1rSaveDatas loads a local slot, packs
 * the slots into one image and unpacks it as cloud data. The fake Drive is a MockHttpTransport
 * that answers every HTTP call of the Drive client from two maps, so names and bytes can be
 * checked directly afterwards.
 */
package net.lorvivik.cloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.LowLevelHttpRequest;
import com.google.api.client.http.LowLevelHttpResponse;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.testing.http.MockHttpTransport;
import com.google.api.client.testing.http.MockLowLevelHttpRequest;
import com.google.api.client.testing.http.MockLowLevelHttpResponse;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import net.lorvivik.sk1rcloud.sk1rSaveDatas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CloudSaveTest {

	/** Drive's file calls answered from memory; files are listed in the order they were made. */
	private static final class DriveSpace extends MockHttpTransport {
		/**
		 * Maps file id to name in creation order; a delete removes only the entry here, so
		 * contents keeps the bytes.
		 */
		final Map<String, String> names = new LinkedHashMap<>();
		final Map<String, byte[]> contents = new HashMap<>();
		private int made;

		String add(String name, byte[] content) {
			// Ids run id0, id1 and so on, so the first file added in a test is id0.
			String id = "id" + made++;
			names.put(id, name);
			contents.put(id, content);
			return id;
		}

		@Override
		public LowLevelHttpRequest buildRequest(String method, String url) {
			return new MockLowLevelHttpRequest(url) {
				@Override
				public LowLevelHttpResponse execute() throws IOException {
					GsonFactory json = GsonFactory.getDefaultInstance();
					MockLowLevelHttpResponse response = new MockLowLevelHttpResponse().setContentType("application/json");
					String path = new GenericUrl(url).getRawPath();
					// The last path segment is a file id, or "files" when the call targets the
					// collection.
					String id = path.substring(path.lastIndexOf('/') + 1);
					// A resumable upload to "files" first creates the file from its JSON metadata
					// with no content. Either way, the Location header sends the following PUT to
					// the file's own id.
					if (url.contains("uploadType=resumable")) {
						if (id.equals("files")) {
							id = add(json.fromString(getContentAsString(), File.class).getName(), new byte[0]);
						}
						return response.addHeader("Location", "https://upload.test/" + id);
					} else if (method.equals("PUT")) {
						ByteArrayOutputStream media = new ByteArrayOutputStream();
						getStreamingContent().writeTo(media);
						contents.put(id, media.toByteArray());
						return response.setContent("{\"id\":\"" + id + "\"}");
					} else if (method.equals("DELETE")) {
						names.remove(id);
						return response.setStatusCode(204);
					} else if (id.equals("files")) {
						List<File> files = new ArrayList<>();
						names.forEach((key, name) -> files.add(new File().setId(key).setName(name)));
						return response.setContent(json.toString(new FileList().setFiles(files)));
					}
					// Anything else is a download of the id's bytes.
					return response.setContentType("application/octet-stream").setContent(contents.get(id));
				}
			};
		}
	}

	/**
	 * Sets a private field by reflection, looking only at fields declared on the target's own
	 * class.
	 */
	private static void set(Object target, String field, Object value) throws Exception {
		Field f = target.getClass().getDeclaredField(field);
		f.setAccessible(true);
		f.set(target, value);
	}

	@Test
	public void savesAreWrittenReadAndDeletedUnderTheirOwnNames() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		DriveSpace space = new DriveSpace();
		space.add("other", "keep".getBytes(StandardCharsets.UTF_8));
		CloudManagerDriverNoGms driver = new CloudManagerDriverNoGms();
		driver.Initialize(activity);
		driver.SetEnableCloud(1);
		// Stands for a finished sign-in, which needs Google's servers.
		set(driver, "mGdcLogined", true);
		set(driver, "mGdcService", new Drive.Builder(space, GsonFactory.getDefaultInstance(), null).build());
		CloudManager cloud = new CloudManager();
		cloud.Initialize(driver);

		// Both writes to one name succeed with 0.
		assertEquals(0, cloud.GdcWriteToCloud("slot", new byte[] {1, 2}, new byte[] {3}));
		assertEquals(0, cloud.GdcWriteToCloud("slot", new byte[] {4}, new byte[0]));
		// The unrelated file's bytes survive both writes.
		assertEquals("keep", new String(space.contents.get("id0"), StandardCharsets.UTF_8));
		// No byte of the first write's data remains, so the second write replaced it.
		assertArrayEquals(new byte[] {1, 0, 0, 0, 0, 0, 0, 0, 4}, cloud.GdcReadFromCloud("slot"));

		assertEquals(0, cloud.GdcDeleteCloud("other"));
		// After deleting "other", only the combined file that both writes used is left.
		assertEquals("[slot.combined]", space.names.values().toString());
	}

	@Test
	public void slotsPackIntoAnImageAndBackButACorruptImageKeepsThem() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Version 0x101: the date at 0x10, the level at 0x20, the name at 0x38 and the place at 0xB8.
		byte[] slot = new byte[320];
		slot[0] = 0x01;
		slot[1] = 0x01;
		slot[0x10] = (byte) 0xE8;
		slot[0x11] = 0x07;
		slot[0x12] = 5;
		slot[0x14] = 6;
		slot[0x20] = 12;
		System.arraycopy("Hero".getBytes(StandardCharsets.UTF_8), 0, slot, 0x38, 4);
		System.arraycopy("Town".getBytes(StandardCharsets.UTF_8), 0, slot, 0xB8, 4);
		// The slot goes in the app's files directory under the name the local loader reads.
		try (FileOutputStream out = new FileOutputStream(new java.io.File(activity.getFilesDir(), "sk1_0001.sav"))) {
			out.write(slot);
		}
		sk1rSaveDatas local = new sk1rSaveDatas(activity, sk1rSaveDatas.SAVEBIN_TYPE_LOCAL);
		assertTrue(local.loadFile());
		assertEquals("Hero", local.lastSavedData().player(0).name());
		assertEquals(12, local.lastSavedData().player(0).level());

		sk1rSaveDatas cloud = new sk1rSaveDatas(activity, sk1rSaveDatas.SAVEBIN_TYPE_CLOUD);
		// Packing every local slot into one image and unpacking it as cloud data round-trips.
		assertTrue(cloud.unpackImage(local.packImage()));
		assertTrue(cloud.loadFile());
		// The cloud copy then equals the local one.
		assertTrue(cloud.isEqualTo(local));

		// An image that does not parse is rejected.
		assertFalse(local.unpackImage("not an image".getBytes(StandardCharsets.UTF_8)));
		assertTrue(local.loadFile());
		// The failed unpack left the local slot readable, its place still "Town".
		assertEquals("Town", local.lastSavedData().player(0).pos());
	}
}
