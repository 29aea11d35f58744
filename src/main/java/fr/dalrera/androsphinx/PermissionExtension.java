/*
 * Registers three permission functions with the AIR native-extension runtime. createContext
 * ignores its context type and returns an anonymous context whose getFunctions maps each name that
 * ActionScript calls to a function object. The initialize and dispose hooks, on both the extension
 * and the context, do nothing.
 */
package fr.dalrera.androsphinx;

import java.util.HashMap;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;

/**
 * The class that AIR loads; its context names the three functions.
 */
public class PermissionExtension implements FREExtension
{
	@Override
	public void initialize ()
	{
	}

	@Override
	public FREContext createContext ( String contextType )
	{
		return new FREContext ()
		{
			@Override
			public Map<String, FREFunction> getFunctions ()
			{
				// Each call builds a new map with new function instances, so callers never share
				// function objects between lookups.
				Map<String, FREFunction> functions = new HashMap<> () ;
				functions.put ( "askPermission", new AskPermissionFunction () ) ;
				functions.put ( "checkPermission", new CheckPermissionFunction () ) ;
				functions.put ( "shouldShowRationale", new ShouldShowRationaleFunction () ) ;
				return functions ;
			}

			@Override
			public void dispose ()
			{
			}
		} ;
	}

	@Override
	public void dispose ()
	{
	}
}
