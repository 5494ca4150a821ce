package com.sap.caf.foundation.mfw.types;

import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationDependency;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers that look up caf.core types by fully qualified name, backed by a cache of all
 * types reachable from the caf.core project definition, one map per project definition.
 */
public class CoreTypes {

	/**
	 * Built as "caf.core.primitive"; every primitive constant below and the name built in
	 * getCafCorePrimitiveType share this prefix.
	 */
	private static final String CAF_CORE_PRIMITIVE_PACKAGE_NAME = "caf.core" + ".primitive";

	/** name of caf core application */
	public static final String CORE_APPLICATION_NAME = "caf.core";

	// Per core application cache
	private static Map<IProjectDefinition, Map<String, IType>> coreTypesPerCAFCoreAppl = new HashMap<IProjectDefinition, Map<String, IType>>();

	/** caf.core.services package name */
	public static final String CAF_CORE_SERVICE_PACKAGE_NAME = "caf.core" + ".services";

	/**
	 * Not all structure constants use this package: STRUCTURE__IBI_EXPRESSION below is built from
	 * the services package.
	 */
	public static final String CAF_CORE_STRUCTURE_PACKAGE_NAME = "caf.core" + ".structures";

	/** caf.core.faults package name */
	public static final String CAF_CORE_FAULT_PACKAGE_NAME = "caf.core" + ".faults";

	public static final String SIMPLE_TYPE__USERID = CAF_CORE_SERVICE_PACKAGE_NAME + ".UserId";
	public static final String SIMPLE_TYPE__RID = CAF_CORE_SERVICE_PACKAGE_NAME + ".Rid";
	public static final String SIMPLE_TYPE__LONGTEXT = CAF_CORE_SERVICE_PACKAGE_NAME + ".LongText";
	public static final String SIMPLE_TYPE__SHORTTEXT = CAF_CORE_SERVICE_PACKAGE_NAME + ".ShortText";
	public static final String SIMPLE_TYPE__ID = CAF_CORE_SERVICE_PACKAGE_NAME + ".Id";

	// Structures
	public static final String STRUCTURE__DOCUMENT = CAF_CORE_STRUCTURE_PACKAGE_NAME + ".Document";
	public static final String STRUCTURE__DOCUMENTLOCKINFO = CAF_CORE_STRUCTURE_PACKAGE_NAME + ".DocumentLockInfo";
	/**
	 * Resolves to "caf.core.services.bi.IBIExpression", under the services package and not the
	 * structures package.
	 */
	public static final String STRUCTURE__IBI_EXPRESSION = CAF_CORE_SERVICE_PACKAGE_NAME + ".bi.IBIExpression";

	// Faults
	public static final String FAULT__CAFFINDEXCEPTION = CAF_CORE_FAULT_PACKAGE_NAME + ".CAFFindException";

	public static final String FAULT__CAFLOCKEXCEPTION = CAF_CORE_FAULT_PACKAGE_NAME + ".CAFLockException";
	public static final String FAULT__CAFCREATEEXCEPTION = CAF_CORE_FAULT_PACKAGE_NAME + ".CAFCreateException";
	public static final String FAULT__CAFPERMISSIONEXCEPTION = CAF_CORE_FAULT_PACKAGE_NAME + ".CAFPermissionException";
	public static final String FAULT__CAFRETRIEVEEXCEPTION = CAF_CORE_FAULT_PACKAGE_NAME + ".CAFRetrieveException";
	public static final String FAULT__CAFUPDATEEXCEPTION = CAF_CORE_FAULT_PACKAGE_NAME + ".CAFUpdateException";
	public static final String FAULT__CAFDELETEEXCEPTION = CAF_CORE_FAULT_PACKAGE_NAME + ".CAFDeleteException";
	public static final String FAULT__CAFBONODEEXCEPTION = CAF_CORE_FAULT_PACKAGE_NAME + ".CAFBONodeException";

	public static final String FAULT__CAFBASEEXCEPTION = CAF_CORE_FAULT_PACKAGE_NAME + ".CAFBaseException";
	/** ServiceException fault fully qualified name */
	public static final String FAULT__SERVICEEXCEPTION = CAF_CORE_FAULT_PACKAGE_NAME + ".CAFServiceException";

	// Primitive
	public static final String SIMPLE_TYPE__BASE64BINARY = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".BASE64BINARY";
	public static final String SIMPLE_TYPE__BOOLEAN = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".BOOLEAN";
	public static final String SIMPLE_TYPE__DATE = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".DATE";
	public static final String SIMPLE_TYPE__DATETIME = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".DATETIME";
	public static final String SIMPLE_TYPE__DECIMAL = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".DECIMAL";
	public static final String SIMPLE_TYPE__DOUBLE = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".DOUBLE";
	public static final String SIMPLE_TYPE__DURATION = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".DURATION";
	public static final String SIMPLE_TYPE__FLOAT = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".FLOAT";
	public static final String SIMPLE_TYPE__GDAY = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".GDAY";
	public static final String SIMPLE_TYPE__GMONTH = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".GMONTH";
	public static final String SIMPLE_TYPE__GMONTHDAY = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".GMONTHDAY";
	public static final String SIMPLE_TYPE__GYEAR = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".GYEAR";
	public static final String SIMPLE_TYPE__GYEARMONTH = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".GYEARMONTH";
	public static final String SIMPLE_TYPE__HEXBINARY = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".HEXBINARY";
	public static final String SIMPLE_TYPE__NOTATION = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".NOTATION";
	public static final String SIMPLE_TYPE__QNAME = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".QNAME";
	public static final String SIMPLE_TYPE__STRING = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".STRING";
	public static final String SIMPLE_TYPE__TIME = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".TIME";
	
	// Added primitives
	public static final String SIMPLE_TYPE__ANY = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".ANY";
	public static final String SIMPLE_TYPE__ANYSIMPLE = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".ANYSIMPLE";
	public static final String SIMPLE_TYPE__INTEGER = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".INTEGER";
	public static final String SIMPLE_TYPE__LONG = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".LONG";
	public static final String SIMPLE_TYPE__SHORT = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".SHORT";
	public static final String SIMPLE_TYPE__BYTE = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".BYTE";
	public static final String SIMPLE_TYPE__INT = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".INT";
	public static final String SIMPLE_TYPE__ANYURI = CAF_CORE_PRIMITIVE_PACKAGE_NAME + ".ANYURI";

	// Service Types
	public static final String SERVICE_STRUCTURE__DOCUMENT = CAF_CORE_SERVICE_PACKAGE_NAME + ".Document";
	public static final String SERVICE_STRUCTURE__CATEGORY = CAF_CORE_SERVICE_PACKAGE_NAME + ".Category";
	/**
	 * The class name is doubled, for example "caf.core.services.Category.Category", unlike
	 * SERVICE_STRUCTURE__CATEGORY above.
	 */
	public static final String SERVICE__CATEGORY = CAF_CORE_SERVICE_PACKAGE_NAME + ".Category.Category";
	public static final String SERVICE__DOCUMENT = CAF_CORE_SERVICE_PACKAGE_NAME + ".Document.Document";

	/** Fills the type cache for the given caf core project unless already done. */
	private static void initializeCoreTypes(IProjectDefinition cafCorePd) {

		// The cache is a plain HashMap with no synchronization, so concurrent first use for the
		// same project can build the map twice.
		Map<String, IType> core_types = coreTypesPerCAFCoreAppl.get(cafCorePd);
		if (core_types != null) {
			return;
		}

		core_types = new HashMap<String, IType>();

		// fill types map
		IApplication application = cafCorePd.getModel().getApplication();
		// Includes types of every used application, reached through dependencies, so a key from a
		// dependency can be overwritten by a later type with the same fully qualified name.
		Collection<IType> types = getAllTypesForApplication(application);

		for (IType type : types) {
			core_types.put(type.getFullyQualifiedName(), type);
		}

		// An empty result is not cached, so callers later get null from the cache, and a following
		// lookup calls get on that null map.
		if (core_types.isEmpty()) {
			core_types = null;
		} else {
			coreTypesPerCAFCoreAppl.put(cafCorePd, core_types);
		}
	}

	/**
	 * Method to invalidate cache entry for given pd
	 * 
	 * @param cafCoreProjectDefinition
	 */
	public static final void invalidateCoreTypes(IProjectDefinition cafCoreProjectDefinition) {
		// After removal, the next lookup rebuilds the map from the current model.
		coreTypesPerCAFCoreAppl.remove(cafCoreProjectDefinition);
	}

	/**
	 * Retrieve a Type instance or primitive type instance based on the passed
	 * fully qualified type string.
	 * 
	 * @param type
	 * @param pd
	 * @return
	 */
	public static ISimpleType getType(String type, IProjectDefinition pd) {
		// Despite the null check, this call never returns null; it throws IllegalArgumentException
		// when no caf.core project is found.
		IProjectDefinition cafCorePd = findCafCoreDependentProject(pd);
		if (null == cafCorePd) {
			return null;
		}
		initializeCoreTypes(cafCorePd);

		Map<String, IType> core_types = coreTypesPerCAFCoreAppl.get(cafCorePd);

		// Throws ClassCastException if the name belongs to a type that is not a simple type, for
		// example a structure.
		ISimpleType simpleType = (ISimpleType) core_types.get(type);
		if (null == simpleType) {
			throw new IllegalArgumentException("Core type: " + type + " not found.");
		}
		return simpleType;
	}

	/**
	 * Retrieves the type for any of the caf.core.primitive package.
	 * 
	 * @param typeName
	 * @param pd
	 * @return
	 */
	public static ISimpleType getCafCorePrimitiveType(String typeName, IProjectDefinition pd) {
		IType type = null;
		IProjectDefinition cafCorePd = findCafCoreDependentProject(pd);
		if (cafCorePd == null) {
			// No separator is added, so the message begins "caf.coreProject definition cannot be
			// found".
			StringBuilder err = new StringBuilder(CORE_APPLICATION_NAME);
			err.append("Project definition cannot be found");
			throw new IllegalStateException(err.toString()); // $JL-EXC$
		}

		initializeCoreTypes(cafCorePd);
		Map<String, IType> core_types = coreTypesPerCAFCoreAppl.get(cafCorePd);
		String fqTypeName = CAF_CORE_PRIMITIVE_PACKAGE_NAME + "." + typeName;
		// Unlike getType, an unknown name gives null and no exception, which isCafCorePrimitive
		// relies on.
		type = core_types.get(fqTypeName);

		return (ISimpleType) type;
	}

	/**
	 * Check to determine if the given type is a primitive of caf.core.primitive
	 * package.
	 * 
	 * @param typeName
	 * @param pd
	 * @return
	 */
	public static boolean isCafCorePrimitive(String typeName, IProjectDefinition pd) {
		return getCafCorePrimitiveType(typeName, pd) != null;
	}

	/**
	 * Retrieves a type within the caf.core.primitive package based on the
	 * xsd.model names such as String, Integer etc
	 * 
	 * @param type
	 * @param pd
	 * @return
	 */
	public static ISimpleType getTypeByXSDName(String type, IProjectDefinition pd) {
		// For example "STRING" resolves "caf.core.primitive.STRING"; the lookup is case sensitive,
		// so the name must match the constant's spelling.
		return getType(CAF_CORE_PRIMITIVE_PACKAGE_NAME + "." + type, pd);
	}

	/**
	 * Retrieve an IMessage from dependent caf.core.faults project.
	 * 
	 * @param message
	 * @param pd
	 * @return
	 */
	public static IMessage getFaultMessage(String message, IProjectDefinition pd) {
		IProjectDefinition cafCorePd = findCafCoreDependentProject(pd);
		if (null == cafCorePd) {
			return null;
		}
		initializeCoreTypes(cafCorePd);

		Map<String, IType> core_types = coreTypesPerCAFCoreAppl.get(cafCorePd);
		IMessage faultMessage = (IMessage) core_types.get(message);
		if (null == faultMessage) {
			// Here a missing name throws RuntimeException, while getType throws
			// IllegalArgumentException.
			throw new RuntimeException("Core type: " + message + " not found.");
		}
		return faultMessage;
	}

	/**
	 * Retrieve an IStructure from dependent caf.core project.
	 * 
	 * @param structureName
	 * @param pd
	 * @return
	 */
	public static IStructure getStructure(String structureName, IProjectDefinition pd) {
		IProjectDefinition cafCorePd = findCafCoreDependentProject(pd);
		if (null == cafCorePd) {
			return null;
		}
		initializeCoreTypes(cafCorePd);

		Map<String, IType> core_types = coreTypesPerCAFCoreAppl.get(cafCorePd);
		IStructure structure = (IStructure) core_types.get(structureName);
		if (null == structure) {
			throw new RuntimeException("Core type: " + structureName + " not found.");
		}
		return structure;
	}

	/**
	 * Retrieves all simple types defined for the Application.
	 * 
	 * @param pd
	 * @return
	 */
	public static Collection<ISimpleType> getAllSimpleTypes(IProjectDefinition pd) {
		IProjectDefinition cafCorePd = findCafCoreDependentProject(pd);
		if (cafCorePd == null) {
			StringBuilder err = new StringBuilder(CORE_APPLICATION_NAME);
			err.append(" project definition cannot be found");
			throw new IllegalStateException(err.toString()); // $JL-EXC$
		}

		List<ISimpleType> simpleTypes = new ArrayList<ISimpleType>();
		initializeCoreTypes(cafCorePd);
		// Walks the cached values, so it picks up any ISimpleType, including types from the
		// services package and not only primitives.
		Collection<IType> coreTypes = coreTypesPerCAFCoreAppl.get(cafCorePd).values();

		for (IType current : coreTypes) {
			if (current instanceof ISimpleType) {
				simpleTypes.add((ISimpleType) current);
			}
		}

		return simpleTypes;
	}

	/**
	 * Retrieves all simple types defined for the Application.
	 * 
	 * @param pd
	 * @return
	 */
	public static Collection<IType> getSimpleTypes(IProjectDefinition pd) {
		return getTypes(pd, ISimpleType.class);
	}

	/**
	 * Retrieves all structure types defined for the application.
	 * 
	 * @param pd
	 * @return
	 */
	public static Collection<IType> getStructureTypes(IProjectDefinition pd) {
		return getTypes(pd, IStructure.class);
	}

	private static Collection<IType> getTypes(IProjectDefinition pd, Class<? extends IType> typeClass) {
		IProjectDefinition cafCorePd = findCafCoreDependentProject(pd);
		if (cafCorePd == null) {
			StringBuilder err = new StringBuilder(CORE_APPLICATION_NAME);
			err.append(" project definition cannot be found");
			throw new IllegalStateException(err.toString()); // $JL-EXC$
		}

		List<IType> types = new ArrayList<IType>();
		initializeCoreTypes(cafCorePd);
		Collection<IType> coreTypes = coreTypesPerCAFCoreAppl.get(cafCorePd).values();
		for (IType current : coreTypes) {
			// Matches every object that implements the given type.
			if (typeClass.isInstance(current)) {
				types.add(current);
			}
		}
		return types;
	}

	/**
	 * Retrives a business object node by its fully qualified name
	 * 
	 * @param fqName
	 * @param pd
	 * @return
	 */
	public static IBusinessObjectNode getBusinessObjectNode(String fqName, IProjectDefinition pd) {
		// TODO: optimize this a littlbe
		IProjectDefinition cafCorePd = findCafCoreDependentProject(pd);
		if (cafCorePd != null) {
			// Reads the model directly and bypasses the type cache; nodes of used applications are
			// found only if getAllBusinessObjectNodes returns them.
			Collection<IBusinessObjectNode> allNodes = cafCorePd.getModel().getApplication()
					.getAllBusinessObjectNodes();
			for (IBusinessObjectNode aNode : allNodes) {
				if (fqName.equals(aNode.getFullyQualifiedName())) {
					return aNode;
				}
			}
		}
		return null;
	}

	/**
	 * This method returns all the types defined inside the application specified by the
	 * given application and all the types defined for all the sub packages
	 * @param application
	 * @return
	 */
	public static Collection<IType> getAllTypesForApplication(IApplication application) {
		// add all the types -> (recursively) for all packages for current
		// application
		Collection<IType> result = new ArrayList<IType>();
		Collection<IPackage> packages = application.getPackages();
		for (IPackage _package : packages) {
			result.addAll(getAllTypesForPackage(_package));
		}

		// add all the types -> (recursively) for all packages for used
		// applications (in a dependency chain)
		Collection<IApplicationDependency> deps = application.getDependencies();
		for (IApplicationDependency dep : deps) {
			IApplication usedApplication = dep.getUsedApplication();
			// Recursion has no visited set, so a dependency cycle never ends, and an application
			// reached by two paths contributes its types twice.
			result.addAll(getAllTypesForApplication(usedApplication));
		}

		return result;
	}

	private static Collection<IType> getAllTypesForPackage(IPackage _package) {
		Collection<IType> result = new ArrayList<IType>();

		// add types for package
		result.addAll(_package.getTypes());

		// add types for sub packages => recursive call
		Collection<IPackage> subPackages = _package.getSubPackages();
		for (IPackage subPackage : subPackages) {
			result.addAll(getAllTypesForPackage(subPackage));
		}

		return result;
	}

	/**
	 * Finds the CAF Core project for the given application.
	 * 
	 * @param application
	 * @return The CAF project
	 */
	public static IProjectDefinition findCafCoreDependentProject(IApplication application) {
		return findCafCoreDependentProject(application.getEnclosingModel().getEnclosingProjectDefinition());
	}

	/**
	 * Retrieves the caf core project (as defined) by studio for the given
	 * project It will return the project itself if it is a caf core project.
	 * 
	 * @param pd
	 * @return the dependent caf core project to the one submitted or the
	 *         project itself.
	 */
	public static IProjectDefinition findCafCoreDependentProject(IProjectDefinition pd) {
		// Matches on the exact project name "caf.core"; only direct dependencies are searched, not
		// their dependencies.
		if (pd.getName().equals(CORE_APPLICATION_NAME)) {
			return pd;
		}

		Collection<IProjectDefinition> dependentPds = pd.getDependentProjectDefinitions();
		for (IProjectDefinition definition : dependentPds) {
			if (definition.getName().equals(CORE_APPLICATION_NAME)) {
				return definition;
			}
		}
		// Thrown instead of returning null, so callers that check for null never see null from
		// here.
		throw new IllegalArgumentException("Error: can not find " + CORE_APPLICATION_NAME + " for project: "
				+ pd.getName() + " pd.getDependentProjectDefinitions().size()=" + pd.getDependentProjectDefinitions().size());
	}

	/**
	 * Checks wether the passed Project is the caf.core project
	 * 
	 * @param pd
	 * @return True if pd.equals(findCafCoreDependentProject(pd))
	 */
	public static boolean isCafCoreType(IProjectDefinition pd) {
		// True only when pd is itself named caf.core; otherwise the dependency found differs from
		// pd, or an exception is thrown.
		return pd.equals(findCafCoreDependentProject(pd));
	}

}
