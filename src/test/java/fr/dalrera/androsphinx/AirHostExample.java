/*
 * Drives the extension the way the AIR runtime would, under Robolectric. start builds a context
 * from PermissionExtension and attaches a test Activity. call looks up a function by name and
 * passes it a single string argument. run grants the permissions listed in system properties,
 * calls the chosen function, then prints the status events the context recorded.
 */
package fr.dalrera.androsphinx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

/**
 * Plays the AIR runtime: see the README.
 */
@RunWith ( RobolectricTestRunner.class )
public class AirHostExample
{
	static FREContext start ()
	{
		FREContext context = new PermissionExtension ().createContext ( "" ) ;
		context.activity = Robolectric.setupActivity ( Activity.class ) ;
		return context ;
	}

	static void call ( FREContext context, String function, String args )
	{
		context.getFunctions ().get ( function ).call ( context, new FREObject[] { FREObject.newObject ( args ) } ) ;
	}

	@Test
	public void run ()
	{
		FREContext context = start () ;
		// If "granted" is unset, the empty default splits into an array holding one empty string,
		// not an empty array.
		shadowOf ( context.activity.getApplication () ).grantPermissions ( System.getProperty ( "granted", "" ).split ( "," ) ) ;
		call ( context, System.getProperty ( "function" ), System.getProperty ( "args" ) ) ;
		System.out.println ( context.statusEvents ) ;
	}
}
