package com.sap.caf.foundation.mfw.utilities;

import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IStructure;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * This is MFW Utilities class which contains the utilities methods
 */
public class Utilities {

	/**
	 * ((reverse the vendor name of application (backward). Vendor is of kind: vendor1.vendor2.[...] and shall be
	 * transformed in the following vendorN.[..].vendor2.vendor1
	 * 
	 * Example: "sap.com" is transformed to "com.sap"
	 * 
	 * @param vendorName
	 *            the not null name of vendor
	 * @return reverse name build by tokens swap
	 */
	public static String getReversedVendorName(String vendorName) {

		// A name without a dot is returned as it is, without allocating anything.
		if (vendorName.indexOf('.') == -1) {
			return vendorName;
		}

		StringBuilder reversedName = new StringBuilder(vendorName.length());

		StringTokenizer sTok = new StringTokenizer(vendorName, "."); //$NON-NLS-1$

		while (sTok.hasMoreTokens()) {
			// Each token is placed at the front after its dot, so "a.b.c" builds ".c.b.a". Empty
			// tokens such as "a..b" are dropped by the tokenizer.
			reversedName.insert(0, sTok.nextToken()).insert(0, '.');
		}

		// This removes the leading dot. The length can only be zero here for a name made of dots
		// alone, such as "..".
		if (reversedName.length() != 0) {
			reversedName.deleteCharAt(0);
		}
		return reversedName.toString();
	}

	/**
	 * Gets the prefix of vendor name .vendor [. application]</br>. <i>'.' should be replaced with path.seperator</i>
	 * 
	 * @param application
	 *            IApplication
	 * @return String
	 */
	public static String getApplicationJavaPackagePrefix(IApplication application) {
		StringBuffer buf = new StringBuffer();
		buf.append(getReversedVendorName(application.getVendorName()));
		buf.append('.').append(application.getName());
		// Only this variant lowercases, using a fixed locale so the letter mapping does not depend
		// on the default locale; the root-package helpers keep the case of the names.
		return buf.toString().toLowerCase(Locale.ENGLISH);
	}

	/**
	 * Builds the root package for specified application
	 * 
	 * @param applicationName
	 * @param vendorName
	 * @return String
	 */
	public static String getRootPackageForApplicationAsString(String applicationName, String vendorName) {
		return getReversedVendorName(vendorName) + "." + applicationName; //$NON-NLS-1$
	}

	/**
	 * Gets the root '.bonode' package for specified CAF Business Object node element</br> The pattern is : </br>
	 * reversedAppVendorNamePath.AppName[.subPackName]*.bonode
	 * 
	 * @param boNodeInterface
	 *            IBONodeCAFInterface
	 * @return String
	 */
	public static String getRootPackageForBONAsString(IBONodeCAFInterface boNodeInterface) {
		if (boNodeInterface == null) {
			return ""; //$NON-NLS-1$
		}
		StringBuffer buf = new StringBuffer();
		// The path runs from the nearest package up to the top one. Inserting each name at the
		// front makes the top-level package come first.
		List<IPackage> packagesPath = getPackagesPath(boNodeInterface.getEnclosingPackage());
		IApplication app = boNodeInterface.getEnclosingModel().getApplication();
		IPackage pack;
		for (int i = 0; i < packagesPath.size(); i++) {
			pack = packagesPath.get(i);
			// Each name is inserted together with a trailing dot, so the final append gives
			// ".bonode" with no extra separator.
			buf.insert(0, '.').insert(0, pack.getName());
		}
		buf.insert(0, '.').insert(0, getRootPackageForApplicationAsString(app.getName(), app.getVendorName()));
		buf.append("bonode"); //$NON-NLS-1$
		return buf.toString();
	}

	/**
	 * Gets the root '.types' package for specified structure
	 * 
	 * @param structure
	 *            IStructure
	 * @return String
	 */
	public static String getRootPackageForStructureAsString(IStructure structure) {
		if (structure == null) {
			return ""; //$NON-NLS-1$
		}
		StringBuffer buf = new StringBuffer();
		List<IPackage> packagesPath = getPackagesPath(structure.getEnclosingPackage());
		IApplication app = structure.getEnclosingModel().getApplication();
		IPackage pack;
		IPackage parent;
		for (int i = 0; i < packagesPath.size(); i++) {
			pack = packagesPath.get(i);
			parent = pack.getEnlcosingPackage();
			// Ignore top level packages. Top level packages are modeled and external
			if (!(parent == null && ("external".equals(pack.getName()) || "modeled".equals(pack.getName())))) {
				buf.insert(0, '.').insert(0, pack.getName());
			}
		}
		buf.insert(0, '.').insert(0, getRootPackageForApplicationAsString(app.getName(), app.getVendorName()));
		buf.append("types"); //$NON-NLS-1$
		return buf.toString();
	}

	/**
	 * Gets the package hierarchy path from this package up to the top level package
	 * 
	 * @return List<IPackage>
	 */
	public static List<IPackage> getPackagesPath(IPackage enclosingPackage) {
		// The list starts with the given package and ends with the top-level one, and is empty for
		// null.
		List<IPackage> packagesPath = new ArrayList<IPackage>();
		IPackage pack = enclosingPackage;
		while (pack != null) {
			packagesPath.add(pack);
			pack = pack.getEnlcosingPackage();
		}
		return packagesPath;
	}

	/**
	 * Returns the top level package of the hierarchy containing the given package, or null if there is none
	 * 
	 * @param enclosingPackage
	 * @return IPackage
	 */
	public static IPackage getRootPackage(IPackage enclosingPackage) {
		List<IPackage> packagesPath = getPackagesPath(enclosingPackage);
		// The last entry is the top-level package; an empty path from null input gives null.
		return packagesPath.size() > 0 ? (IPackage) packagesPath.get(packagesPath.size() - 1) : null;
	}

}
