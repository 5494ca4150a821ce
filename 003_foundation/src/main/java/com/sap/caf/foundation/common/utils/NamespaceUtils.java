package com.sap.caf.foundation.common.utils;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.exceptions.CAFBaseException;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IType;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Creates namespaces.
 */
public class NamespaceUtils {

	public static final String ORIGINAL_NAME = "ORIGINAL_NAME";
	public static final String ORIGIN = "ORIGIN";
	public static final String OUTSIDE_IN_CUSTOMIZATION_PATHS = "customizationPaths";
	public static final String WSDL_LOCATION = "WSDL_LOCATION";
	public static final String WSDL_STYLE = "WSDL_STYLE";
	public static final String WSDL_ROOT_FILE_NAME = "WSDL_ROOT_FILE_NAME";
	public static final String WSDL_PORT_TYPE = "WSDL_PORT_TYPE";
	public static final String SERVICE_SUFFIX = "Service";
	public static final String XSD_OPERATION_NAME_CONFIGURATION = "XSD_OPERATION_NAME_CONFIGURATION";
	public static final String XSD_OPERATION_NAME = "XSD_OPERATION_NAME";
	public static final String WS_NAMESPACE = "WS_NAMESPACE";

	public static final String NAMESPACE_SEPARATOR = "/";
	public static final String[] DOMAINS = new String[] {
		".com", ".net", ".org", ".info", ".name", ".tv", // generic
		".ax", ".af", ".al", ".dz", ".as", ".ad", ".ao", ".ai", ".aq", ".ag", ".ar", ".am", ".aw", ".au", ".at",
		".az", ".bs", ".bh", ".bd", ".bb", ".by", ".be", ".bz", ".bj", ".bm", ".bt", ".bo", ".ba", ".bw", ".bv",
		".br", ".io", ".bn", ".bg", ".bf", ".bi", ".kh", ".cm", ".ca", ".cv", ".ky", ".cf", ".td", ".cl", ".cn", 
		".cx", ".cc", ".co", ".km", ".cd", ".cg", ".ck", ".cr", ".ci", ".hr", ".cu", ".cy", ".cz", ".dk", ".dj", 
	    ".dm", ".do", ".ec", ".eg", ".sv", ".gq", ".er", ".ee", ".et", ".fk", ".fo", ".fj", ".fi", ".fr", ".gf", ".pf", 
	    ".tf", ".ga", ".gm", ".ge", ".de", ".gh", ".gi", ".gr", ".gl", ".gd", ".gp", ".gu", ".gt", ".gn", ".gw", 
	    ".gy", ".ht", ".hm", ".hn", ".hk", ".hu", ".is", ".in", ".id", ".ir", ".iq", ".ie", ".il", ".it", ".jm", ".jp", 
	    ".jo", ".kz", ".ke", ".ki", ".kp", ".kr", ".kw", ".kg", ".la", ".lv", ".lb", ".ls", ".lr", ".ly", ".li", ".lt", 
	    ".lu", ".mo", ".mk", ".mg", ".mw", ".my", ".mv", ".ml", ".mt", ".mh", ".mq", ".mr", ".mu", ".yt", ".mx", ".fm", 
	    ".md", ".mc", ".mn", ".ms", ".ma", ".mz", ".mm", ".na", ".nr", ".np", ".nl", ".an", ".nc", ".nz", ".ni", ".ne", 
	    ".ng", ".nu", ".nf", ".mp", ".no", ".om", ".pk", ".pw", ".ps", ".pa", ".pg", ".py", ".pe", ".ph", ".pn", ".pl", 
	    ".pt", ".pr", ".qa", ".re", ".ro", ".ru", ".rw", ".sh", ".kn", ".lc", ".pm", ".vc", ".ws", ".sm", ".st", ".sa", 
	    ".sn", ".cs", ".sc", ".sl", ".sg", ".sk", ".si", ".sb", ".so", ".za", ".gs", ".es", ".lk", ".sd", ".sr", ".sj", 
	    ".sz", ".se", ".ch", ".sy", ".tw", ".tj", ".tz", ".th", ".tl", ".tg", ".tk", ".to", ".tt", ".tn", ".tr", ".tm", 
	    ".tc", ".tv", ".ug", ".ua", ".ae", ".gb", ".us", ".um", ".uy", ".uz", ".vu", ".va", ".ve", ".vn", ".vg", ".vi", 
	    ".wf", ".eh", ".ye", ".zm", ".zw"
	        };
	    
	public static final String[] SUBDOMAINS = new String[] {
		"www.","schema.","schemas.","ws.","xml.","rpc.","wsdl.","soap."
	};
	
	public static final String[] PROTOCOLS = new String[] {"http://","https://","java:","urn:"};
	public static final int MAX_LENGTH = 50;

	/**
	* 
	 * Returns the proper package for externally defined models based on the
	* namespace. If such does not exist the method will create it an publish it
	* to the 'external' package.
	* 
	* @param application
	* @param namespace
	* @return IPackage
	 */
	public static IPackage retreivePackageForNamespace(IApplication application, String namespace) throws CAFBaseException {
		return retreivePackageForNamespace(application, namespace, null, true);
	}
	
	/**
	 * Returns the proper package for externally defined models based on the
	 * namespace. If such does not exist and <code>createIfNotExisting</code> is set,
	 * the method will create it in the 'external' package, otherwise it returns null.
	 * 
	 * @param application
	 * @param namespace
	 * @param createIfNotExisting
	 * @return IPackage
	 */
	public static IPackage retreivePackageForNamespace(IApplication application, String namespace, boolean createIfNotExisting) throws CAFBaseException {
		return retreivePackageForNamespace(application, namespace, null, createIfNotExisting);
	}
	
	/**
	 * Returns the proper package for externally defined models based on the
	 * namespace. If such does not exist the method will create it an publish it
	 * to the 'external' package.
	 * 
	 * @param application
	 * @param namespace
	 * @return IPackage
	 */
	public static IPackage retreivePackageForNamespace(IApplication application, String namespace, IPackage externalPackage) throws CAFBaseException {
		return retreivePackageForNamespace(application, namespace, externalPackage, true);
	}
	
	/**
	 * Returns the proper package for externally defined models based on the
	 * namespace. If such does not exist and <code>createIfNotExisting</code> is set,
	 * the method will create it in the external package, otherwise it returns null.
	 * 
	 * @param application
	 * @param namespace
	 * @param externalPackage
	 * @param createIfNotExisting
	 * @return IPackage
	 */
	public static IPackage retreivePackageForNamespace(IApplication application, String namespace, IPackage externalPackage, boolean createIfNotExisting) throws CAFBaseException {
		// An explicitly passed package is used even when createIfNotExisting is false.
		if (externalPackage == null) {
			externalPackage = application.getPackageFromPackagesByName("external");
		}

		if (externalPackage == null) {
			if (!createIfNotExisting) {
				return null;
			}
			externalPackage = application.addNewPackageToPackages();
			externalPackage.setName("external");
		}

		IPackage namespacedPackage = null;
		Collection namespacedPackages = externalPackage.getSubPackages();
		Iterator iter = namespacedPackages.iterator();
		while (iter.hasNext()) {
			IPackage pi = (IPackage) iter.next();
			// Namespaces match ignoring case; a null namespace matches only a subpackage whose
			// namespace is also null.
			if (namespace != null && namespace.equalsIgnoreCase(pi.getNamespace())) {
				namespacedPackage = pi;
				break;
			} else if (namespace == null && pi.getNamespace() == null) {
				namespacedPackage = pi;
				break;
			}
		}

		// A package found in the external package that belongs to another application is not
		// reused; a new one is created beside it.
		if (namespacedPackage == null || !namespacedPackage.getEnclosingModel().getApplication().equals(application)) {

			/* Create it only if not existing. */
			if (!createIfNotExisting) {
				return null;
			}
			namespacedPackage = externalPackage.addNewPackageToSubPackages();
			namespacedPackage.setName(generatePackageNameByNamespace(externalPackage, namespace));
			namespacedPackage.setNamespace(namespace);
		}

		return namespacedPackage;
	}
	
	private static String generatePackageNameByNamespace(IPackage parent, String namespace) {
		String result = null;
		
		if (namespace == null) {
			result = "no_namespace";
			
			return result;
		}
		
		result = namespace.toLowerCase(Locale.ENGLISH);
		// Only the first matching protocol and then the first matching subdomain are stripped,
		// each only at the very start.
		for(int i=0; i<PROTOCOLS.length; i++) {
			if(result.startsWith(PROTOCOLS[i])) {
				result = result.substring(PROTOCOLS[i].length());
				break;
			}
		}
		
		for(int i=0; i<SUBDOMAINS.length; i++) {
			if(result.startsWith(SUBDOMAINS[i])) {
				result = result.substring(SUBDOMAINS[i].length());
				break;
			}
		}
		
		// Remove Domain
		StringTokenizer tokens = new StringTokenizer(result, NAMESPACE_SEPARATOR);
		StringBuffer buff = new StringBuffer();
		int index = 0;
		while (tokens.hasMoreTokens()) {
		    String token = tokens.nextToken();
		    
		    // Domain suffixes are removed from the host segment only, and only the first matching
		    // suffix in the DOMAINS order.
		    if (index == 0) {
				for(int i=0; i<DOMAINS.length; i++) {
					if(token.endsWith(DOMAINS[i])) {
						token = token.substring(0, token.length() - DOMAINS[i].length());
						break;
					}
				}
		    }
		    	    
		    // Segments that parse as a long, and empty ones, are dropped. The "_" depends on
		    // index, not on buff, so a dropped first segment can leave a leading underscore.
		    if (!isNumber(token) && token.length() > 0) {
		    		buff.append(((index != 0) ? "_" : "") + token);
		    }
		    
		    index++;
		}
		result = buff.toString();
		
		// truncate string too long
		result = truncateLongNames(result);
		
		result = Validators.getValidJavaIdentifier(result, false);
		
    	Collection subpacks = parent.getSubPackages();
    	
    	// Suffixes are tried in order, "", "1", "2" and so on, compared ignoring case, and the
    	// outer scan restarts after each clash. After more than 1000 clashes the plain result is
    	// returned, which may still clash.
    	int i = 0;
    	while(true) {
			boolean exists = false;
			
	    	Iterator iter = subpacks.iterator();
	    	
	    	while(iter.hasNext()) {
	    		IPackage pi = (IPackage)iter.next();
	    		
	    		if (pi.getName() != null && pi.getName().equalsIgnoreCase(result + ((i == 0) ? "" : (i + "")))) {
	    			i++;
	    			exists = true;
	    			break;
	    		}
	    	}
	    	
	    	if (!exists) {
	    		return result + ((i == 0) ? "" : (i + ""));
	    	}
	    	
	    	if (i > 1000) {
	    		break;
	    	}
    	}
    	
    	return result;
	}
	
	private static final boolean isNumber(String str) {
		try {
			Long.parseLong(str);
			return true;
		}
		catch (Exception ex) {
			return false;
		}
	}
	
	private static final String truncateLongNames(String name) {
		return (name.length() > MAX_LENGTH) ? name.substring(0, MAX_LENGTH) : name;
	}
	
	/**
	 * Drops characters that are not valid in Java identifiers and upper-cases the character after
	 * each dropped one and the first one. Example: "my-type name" becomes "MyTypeName". An empty
	 * name throws StringIndexOutOfBoundsException.
	 */
	private static final String removeNonJavas(String name) {
		boolean cap = false;
		// replace non java by capital
		StringBuffer buff = new StringBuffer(name.length());
		// If the first character cannot start an identifier it is dropped and the next valid one
		// is capitalized, although that one may still be a digit.
		if(Character.isJavaIdentifierStart(name.charAt(0))) { // first char
			buff.append((new String(new char[] {name.charAt(0)})).toUpperCase(Locale.ENGLISH));
		} else cap = true;
		
		for (int i=1; i<name.length(); i++) {
			if(Character.isJavaIdentifierPart(name.charAt(i))) { // java identifier part
				if(cap) {
					buff.append((new String(new char[] {name.charAt(i)})).toUpperCase(Locale.ENGLISH));
					cap = false;
				} else buff.append(name.charAt(i));
			} else cap = true;
		}
		return buff.toString();
	}
	
	public static String createNormalizedTypeName(String name) {
		String result = null;
	
		result = removeNonJavas(name);

		return result;
	}
	
	public static final String normalizeTypeName(IPackage cafPackage, String name) {
		String result = createNormalizedTypeName(name);

    	// Same suffix search as generatePackageNameByNamespace: "", "1", "2"..., compared ignoring
    	// case, and after more than 1000 clashes the possibly clashing base name is returned.
    	Collection types = cafPackage.getAllTypesForPackage();
    	int i = 0;
    	while(true) {
			boolean exists = false;
	    	Iterator iter = types.iterator();
	    	while(iter.hasNext()) {
				IType type = (IType)iter.next();
				if (type.getName() != null && type.getName().equalsIgnoreCase(result + ((i == 0) ? "" : (i + "")))) {
	    			i++;
	    			exists = true;
	    			break;
				}
	    	}
	    	if (!exists) {
	    		return result + ((i == 0) ? "" : (i + ""));
	    	}
	    	if (i > 1000) {
	    		break;
	    	}
    	}
		return result;
	}

	/**
	 * Returns a valid Java identifier for the service name that is not yet used by a service of the package.
	 * 
	 * @param cafPackage
	 * @param name
	 * @return the unique service name
	 */
	public static final String normalizeServiceName(IPackage cafPackage, String name) {
		String result = Validators.getValidJavaIdentifier(name, false);
		
    	Collection services = cafPackage.getServices();
    	int i = 0;
    	while(true) {
			boolean exists = false;
			
	    	Iterator iter = services.iterator();
	    	
	    	while(iter.hasNext()) {
	    		IInterface service = (IInterface)iter.next();
	    		
	    		if (service.getName() != null && service.getName().equalsIgnoreCase(result + ((i == 0) ? "" : (i + "")))) {
	    			i++;
	    			exists = true;
	    			break;
	    		}
	    	}
	    	
	    	if (!exists) {
	    		return result + ((i == 0) ? "" : (i + ""));
	    	}
	    	
	    	if (i > 1000) {
	    		break;
	    	}
    	}
    	
		return result;
	}
	
	/**
	 * Removes the package name from a fully qualified Java type name.
	 * Returns the original argument as result if it is not fully qualified.
	 * @param javaName
	 * @return the simple type name
	 */
	public static final String excludeTypeNameFromJavaName(String javaName) {
		// Example: "a.b.Foo" gives "Foo". A name ending in '.' gives "". A null argument throws.
		return (javaName).indexOf('.')!= -1 ? (javaName).substring((javaName).lastIndexOf('.')+1,(javaName).length()): javaName;
	}
	
}
