/*
 * Checks the three extension functions against Robolectric shadows, using AirHostExample's start
 * and call helpers. Each test either inspects the permission request the activity received or
 * compares the events recorded in statusEvents.
 */
package fr.dalrera.androsphinx;

import static fr.dalrera.androsphinx.AirHostExample.call;
import static fr.dalrera.androsphinx.AirHostExample.start;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import com.adobe.fre.FREContext;

@RunWith ( RobolectricTestRunner.class )
public class PermissionExtensionTest
{
	private static final String CAMERA = "android.permission.CAMERA", AUDIO = "android.permission.RECORD_AUDIO" ;

	@Test
	public void askPermission ()
	{
		FREContext context = start () ;
		call ( context, "askPermission", "" ) ;
		// An empty argument must not produce any permission request.
		assertNull ( shadowOf ( context.activity ).getLastRequestedPermission () ) ;
		call ( context, "askPermission", CAMERA + "," + AUDIO ) ;
		PermissionsRequest request = shadowOf ( context.activity ).getLastRequestedPermission () ;
		// The comma-separated argument becomes the requested permissions, in the order given.
		assertArrayEquals ( new String[] { CAMERA, AUDIO }, request.requestedPermissions ) ;
		assertEquals ( 1, request.requestCode ) ;
	}

	@Test
	public void checkPermission ()
	{
		FREContext context = start () ;
		call ( context, "checkPermission", CAMERA ) ;
		shadowOf ( context.activity.getApplication () ).grantPermissions ( CAMERA ) ;
		call ( context, "checkPermission", CAMERA ) ;
		call ( context, "checkPermission", CAMERA + "," + AUDIO ) ;
		// Granting only CAMERA still yields false for CAMERA plus AUDIO, so every listed
		// permission must be granted before the result is true.
		assertEquals ( asList ( "PERMISSION_STATUS false", "PERMISSION_STATUS true", "PERMISSION_STATUS false" ), context.statusEvents ) ;
	}

	@Test
	public void shouldShowRationale ()
	{
		FREContext context = start () ;
		String storage = "android.permission.WRITE_EXTERNAL_STORAGE" ;
		// The argument stays empty, yet the expected answers follow WRITE_EXTERNAL_STORAGE's
		// rationale flag and grant state.
		call ( context, "shouldShowRationale", "" ) ;
		shadowOf ( context.activity.getPackageManager () ).setShouldShowRequestPermissionRationale ( storage, true ) ;
		call ( context, "shouldShowRationale", "" ) ;
		shadowOf ( context.activity.getApplication () ).grantPermissions ( storage ) ;
		// After the grant the answer is false again, even though the rationale flag is still set.
		call ( context, "shouldShowRationale", "" ) ;
		assertEquals ( asList ( "RATIONALE false", "RATIONALE true", "RATIONALE false" ), context.statusEvents ) ;
	}
}
