/*
 * Static helpers for Android resources: dp/px conversion, android.resource URIs, stream reading,
 * rectangle parsing, hex output and bitmap loading. Bitmaps come from prefixed files when
 * setPrefix has set a prefix, or otherwise from R.drawable fields found by reflection. Both paths
 * store results in one shared cache keyed by the id string, and the cache keeps them until
 * clearBitmapCache.
 */
package com.a.a.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;

import com.androidbox.zdsgzyjd.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.meteoroid.core.l;

public final class ResourceUtils
{
	public static final String LOG_TAG = "ResourceUtils";
	private static final HashMap<String, Bitmap> bitmapCache = new HashMap<String,Bitmap>();
	private static String resourcePrefix;

	/**
	 * Rounds to nearest by adding 0.5 before truncation: at density 1.5, 3dp gives 4.5 + 0.5 = 5.
	 */
	public static int dpToPx(Context context, float dp) {
		return (int) (0.5F + dp
				* context.getResources().getDisplayMetrics().density);
	}

	/**
	 * Returns null for an unknown id, because the NotFoundException from the lookup is swallowed
	 * here.
	 */
	public static Uri getResourceUri(Context context, int resId) {
		try {
			return buildResourceUri(context.getResources(),
					context.getPackageName(), resId);
		} catch (Resources.NotFoundException localNotFoundException) {
		}
		return null;
	}

	private static Uri buildResourceUri(Resources resources,
			String packageName, int resId) {
		String resourcePackage = resources.getResourcePackageName(resId);
		String type = resources.getResourceTypeName(resId);
		String name = resources.getResourceEntryName(resId);
		Log.d(LOG_TAG, "resPkg=" + resourcePackage + ",type=" + type
				+ ",name=" + name);
		return makeUri(packageName, resourcePackage, type, name);
	}

	private static Uri makeUri(String authority, String resPackage,
			String type, String name) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("android.resource");
		builder.encodedAuthority(authority);
		builder.appendEncodedPath(type);
		if (!authority.equals(resPackage))
			builder.appendEncodedPath(resPackage + ":" + name);
		else
			builder.appendEncodedPath(name);
		return builder.build();
	}

	/**
	 * Uses the same rounding as dpToPx but divides: 30px at density 2 gives 15.
	 */
	public static int pxToDp(Context context, float px) {
		return (int) (0.5F + px
				/ context.getResources().getDisplayMetrics().density);
	}

	/**
	 * Reads to end of stream in 1024-byte chunks and decodes all bytes at once, so a multibyte
	 * character split across chunks still decodes correctly.
	 */
	public static String readStream(InputStream paramInputStream,
			String charSet) throws IOException {
		byte[] arrayOfByte = new byte[1024];
		ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
		while (true) {
			int i = paramInputStream.read(arrayOfByte);
			if (i == -1)
				break;
			localByteArrayOutputStream.write(arrayOfByte, 0, i);
		}
		localByteArrayOutputStream.close();
		return new String(localByteArrayOutputStream.toByteArray(), charSet);
	}

	/**
	 * Reads a public static int field by name; this is how resource names are mapped to generated
	 * R ids.
	 */
	private static int getStaticIntField(Class<?> type, String name)
			throws IllegalAccessException, NoSuchFieldException {
		return type.getField(name).getInt(null);
	}

	/**
	 * Appends the platform separator so loadBitmap can join prefix and id directly; null sends
	 * loadBitmap back to drawable resources.
	 */
	public static void setPrefix(String prefix) {
		if (prefix != null)
			resourcePrefix = prefix + File.separator;
		else
			resourcePrefix = null;
	}

	public static final String getResourcePath(String path) {
		return "abresource" + File.separator + path;
	}

	/**
	 * Any reflection failure, such as an unknown name, becomes an IOException naming the id.
	 */
	private static int getDrawableId(String resId) throws IOException {
		try {
			return getStaticIntField(R.drawable.class, resId);
		} catch (Exception e) {
		}
		throw new IOException("Fail to get resource id:" + resId);
	}

	public static int getRawId(String resId) throws IOException {
		try {
			return getStaticIntField(R.raw.class, resId);
		} catch (Exception e) {
		}
		throw new IOException("Fail to get raw id:" + resId);
	}

	/**
	 * Expects x,y,width,height and converts to left,top,right,bottom, so "10, 20, 30, 40" becomes
	 * Rect(10, 20, 40, 60). A non-numeric part throws NumberFormatException.
	 */
	public static Rect parseRect(String rectStr) {
		if(rectStr == null) {
			Log.w(LOG_TAG, "Rect string couldn't be null.");
			return null;
		}
		String[] rect = rectStr.split(",");
		if(rect.length == 4){
			int x = Integer.parseInt(rect[0].trim());
			int y = Integer.parseInt(rect[1].trim());
			int width = Integer.parseInt(rect[2].trim());
			int height = Integer.parseInt(rect[3].trim());
			return new Rect(x, y, x+width, y+height);
		}else{
			throw new IllegalArgumentException("Invalid rect string:" + rectStr);
		}
	}

	public static Bitmap loadBitmap(String resId) throws IOException {
		if(resId == null){
			Log.e(LOG_TAG, "Bitmap string couldn't be null.");
			return null;
		}
		if(resId.trim().length() == 0){
			Log.d(LOG_TAG, "Empty bitmap will be null.");
			return null;
		}
		Bitmap result = null;
		// The cache key is the id as passed, while the drawable lookup trims it, so ids that
		// differ only by spaces are cached separately.
		if(bitmapCache.containsKey(resId)){
			Log.d(LOG_TAG, "Wow, " + resId + " hit the bitmap cache.");
			return bitmapCache.get(resId);
		}
		if(hasPrefix()){
			// Appends .png to the prefixed path and caches whatever comes back, including null, so
			// later calls return it from the cache.
			result = org.meteoroid.core.e.f(l.dt(resourcePrefix + resId + ".png"));
			bitmapCache.put(resId, result);
			return result;
		}
		Resources resources = l.getActivity().getResources();
		try {
			result = BitmapFactory.decodeResource(resources, getDrawableId(resId.trim()));
			bitmapCache.put(resId, result);
			return result;
		} catch (Exception e) {
			throw new IOException("Fail to load bitmap " + resId + ":" + e.toString());
		}
	}

	public static Bitmap[] loadBitmaps(String bitmaps) throws IOException {
		if(bitmaps == null) {
			Log.e(LOG_TAG, "Bitmap string couldn't be null.");
			return null;
		}
		// Each comma-separated id is trimmed and loaded in order; an empty id leaves a null entry
		// rather than an error.
		String[] ids = bitmaps.split(",");
		if(ids.length > 0){
			Bitmap[] results = new Bitmap[ids.length];
			for(int i=0; i<ids.length; i++){
				results[i] = loadBitmap(ids[i].trim());
			}
			return results;
		}
		return null;
	}

	private static boolean hasPrefix(){
		return resourcePrefix != null;
	}

	/**
	 * Keeps the trailing separator: with "/", "a/b/c.png" gives "a/b/", and a path without a
	 * separator gives the empty string.
	 */
	public static final String getParentPath(String paramString) {
		int i = paramString.lastIndexOf(File.separator);
		if (i == -1)
			return "";
		return paramString.substring(0, i + 1);
	}

	public static final String getFileName(String paramString) {
		int i = paramString.lastIndexOf(File.separator);
		if (i != -1)
			paramString = paramString.substring(i + 1);
		return paramString;
	}

	/**
	 * Writes two lowercase hex digits per byte, high nibble first. The unsigned shift and mask
	 * handle negative bytes, so -1 gives "ff" and 10 gives "0a".
	 */
	public static String toHex(byte[] paramArrayOfByte) {
		StringBuffer localStringBuffer = new StringBuffer();
		byte[] arrayOfByte=paramArrayOfByte;
		int i=arrayOfByte.length;
		for (int j=0;j<i;j++){
			int numleg = arrayOfByte[j];
			int n = 0;
			int i1 = numleg >>> 4 & 0xF;
			// Runs exactly twice, first on the high nibble and then, after i1 is reassigned, on
			// the low nibble.
			while (true)
			{
				if ((i1 >= 0) && (i1 <= 9))
					localStringBuffer.append((char) (i1 + 48));
				else
					localStringBuffer.append((char) (i1 - 10 + 97));
				i1 = numleg & 0xF;
				if (n >= 1)
					break;
				n++;
			}
		}
		return localStringBuffer.toString();
	}

	public static void clearBitmapCache(){
		bitmapCache.clear();
	}

}
