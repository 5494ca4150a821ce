/*
 * Finds model types reachable from services and decides which types can be deleted. Types are
 * reached through operation message arguments, then through structure attributes and super types;
 * services are gathered by walking packages and their sub packages recursively.
 * getAllTypesUsedByExternalServices fills two fields that updateWarnings later reads to drop the
 * argument references of services being deleted; invalidateExternalServicesCache empties them, and
 * both getAllTypesUsedByExternalServices and getAllUnreferredByExternalServicesTypes call it
 * first. getPathsToType and getTypeHierarchy build Tree results: the first with a depth-first
 * search from each service to the goal types, the second by attaching subtypes one level at a
 * time.
 */
package com.sap.caf.foundation.mfw.search.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.search.IMultipleMFWElementsSearchHelper;
import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class MultipleMFWElementsSearchHelperImpl implements IMultipleMFWElementsSearchHelper {

	/**
	 * Services passed to the last getAllTypesUsedByExternalServices call. In addToReferencers, a
	 * non-empty list is what switches on the exclusion of externalServicesArguments.
	 */
	private List<IInterface> externalServicesToDelete = new ArrayList<IInterface>();
	/**
	 * Argument references of every operation message of those services; addToReferencers adds them
	 * to its do-not-include set.
	 */
	private Set<ITypeReference> externalServicesArguments;
	/**
	 * Orders elements by the string form of their GUID, so elements with equal GUID strings count
	 * as the same in the TreeSets, the sort and the binary search below.
	 */
	private Comparator<IMFWElement> comparator = new Comparator<IMFWElement>() {

		@Override
		public int compare(final IMFWElement one, final IMFWElement other) {
			return one.getGUID().toString().compareTo(other.getGUID().toString());
		}
	};


	public MultipleMFWElementsSearchHelperImpl() {
		this.externalServicesArguments = new HashSet<ITypeReference>();
	}

	/**
	 * The cache is cleared first so results from earlier calls do not pile up. The helper collects
	 * the arguments again for itself; the fields only feed later updateWarnings calls.
	 */
	public List<IType> getAllTypesUsedByExternalServices(final List<IInterface> externalServices) {
		this.invalidateExternalServicesCache();
		this.externalServicesToDelete.addAll(externalServices);

		for (IInterface es : externalServices) {
			this.externalServicesArguments.addAll(this.getArgumentsOfExternalServiceOpertions(es));
		}

		return this.getAllTypesUsedByExternalServicesHelper(externalServices);
	}

	/**
	 * Returns a list of the non-anonymous, non-core types referenced by the
	 * given services, directly or through attributes and super types.
	 * @param externalServices
	 */
	private List<IType> getAllTypesUsedByExternalServicesHelper(final List<IInterface> externalServices) {

		List<IType> types = new ArrayList<IType>();
		List<IType> result = new ArrayList<IType>();
		List<ITypeReference> operationsArguments = new ArrayList<ITypeReference>();
		for (IInterface es : externalServices) {
			operationsArguments.addAll(this.getArgumentsOfExternalServiceOpertions(es));
		}

		// Unresolved references and types whose project definition is a CAF core type are skipped.
		// The list may hold one type several times when several arguments refer to it; the
		// contains check below removes the duplicates.
		for (ITypeReference typeRef : operationsArguments) {
			IType referred = typeRef.getReferenced();
			if (referred != null && !(CoreTypes.isCafCoreType(referred.getEnclosingModel().getEnclosingProjectDefinition()))) {
				types.add(referred);
			}
		}

		// Gets the types reachable through attributes and super types of the other types
		for (IType type : types) {
			// Anonymous types are filtered only after the traversal, so named types behind them
			// still count. Example: argument type A has an attribute of anonymous B, and B has an
			// attribute of type C; the subtree is [A, B, C], and A and C are added.
			List<IType> typeSubTreeElements = this.getAllSubTreeTypes(type);
			for (IType typeElement : typeSubTreeElements) {
				if (!result.contains(typeElement) && !typeElement.isAnnonymous() && !(CoreTypes.isCafCoreType(typeElement.getEnclosingModel().getEnclosingProjectDefinition()))) {
					result.add(typeElement);
				}
			}
		}

		return result;
	}

	/**
	 * Collects the input, output and every fault message argument of each operation, in that
	 * order, keeping duplicates; a null service gives an empty list.
	 */
	private List<ITypeReference> getArgumentsOfExternalServiceOpertions(final IInterface externalService) {
		List<ITypeReference> arguments = new ArrayList<ITypeReference>();
		if (externalService != null) {
			List<IOperation> operations = externalService.getOperations();

			for (IOperation operation : operations) {
				if (operation.getInputOperationMessage() != null) {
					arguments.addAll(operation.getInputOperationMessage().getArguments());
				}
				if (operation.getOutputOperationMessage() != null) {
					arguments.addAll(operation.getOutputOperationMessage().getArguments());
				}
				Collection<IOperationMessage> faults = operation.getFaultOperationMessages();
				for (IOperationMessage fault : faults) {
					arguments.addAll(fault.getArguments());
				}
			}
		}

		return arguments;
	}

	/**
	 * External service interfaces, plus application services that are web service providers,
	 * collected recursively through sub packages without removing duplicates.
	 */
	private Collection<IInterface> getAllESFromPackage(final IPackage rootPackage) {
		Collection<IInterface> result = new ArrayList<IInterface>();
		Collection<IPackage> packages = rootPackage.getSubPackages();

		result.addAll(rootPackage.getExternalServiceInterfaces());
		for (ICompositeServiceInterface compositeService : rootPackage.getServices()) {
			if (compositeService instanceof IApplicationServiceInterface) {
				if (((IApplicationServiceInterface) compositeService).isWebServiceProvider()) {
					result.add(compositeService);
				}
			}
		}
		for (IPackage subPackage : packages) {
			result.addAll(this.getAllESFromPackage(subPackage));
		}

		return result;
	}

	/**
	 * Like getAllESFromPackage but takes every composite service, not only web service providers.
	 */
	private Collection<IInterface> getAllServicesFromPackage(final IPackage rootPackage) {
		Collection<IInterface> result = new ArrayList<IInterface>();
		Collection<IPackage> packages = rootPackage.getSubPackages();
		result.addAll(rootPackage.getExternalServiceInterfaces());
		result.addAll(rootPackage.getServices());
		for (IPackage subPackage : packages) {
			result.addAll(this.getAllServicesFromPackage(subPackage));
		}
		return result;
	}

	/**
	 * Business object node interfaces of the package tree, collected recursively.
	 */
	private Collection<IBONodeCAFInterface> getAllBONodeFromPackage(final IPackage rootPackage) {
		Collection<IBONodeCAFInterface> result = new ArrayList<IBONodeCAFInterface>();
		Collection<IPackage> packages = rootPackage.getSubPackages();
		result.addAll(rootPackage.getBONodeCAFInterfaceFromServices());
		for (IPackage subPackage : packages) {
			result.addAll(this.getAllBONodeFromPackage(subPackage));
		}
		return result;
	}

	/**
	 * Application service interfaces of the package tree, collected recursively.
	 */
	private Collection<IApplicationServiceInterface> getAllAppServFromPackage(final IPackage rootPackage) {
		Collection<IApplicationServiceInterface> result = new ArrayList<IApplicationServiceInterface>();
		Collection<IPackage> packages = rootPackage.getSubPackages();
		result.addAll(rootPackage.getApplicationServiceInterfaceFromServices());
		for (IPackage subPackage : packages) {
			result.addAll(this.getAllAppServFromPackage(subPackage));
		}
		return result;
	}


	/**
	 * The list starts with the type itself and grows depth first.
	 */
	private List<IType> getAllSubTreeTypes(final IType type) {
		List<IType> currentList = new ArrayList<IType>();
		this.getAllSubTreeTypesHelper(type, currentList);
		return currentList;
	}

	/**
	 * The type is added before its attributes are explored, and the contains check before
	 * recursing stops cycles between structures that refer to each other.
	 */
	private void getAllSubTreeTypesHelper(final IType type, final List<IType> currentList) {

		currentList.add(type);

		if (type instanceof IStructure) {

			List<IAttribute> attributes = ((IStructure) type).getAttributes();

			for (IAttribute attribute : attributes) {
				if (attribute.getReferenced() != null) {
					if (!currentList.contains(attribute.getReferenced())) {
						this.getAllSubTreeTypesHelper(attribute.getReferenced(), currentList);
					}
				}
			}
		}

		IType superType = type.getSuperType();

		if (superType != null && !currentList.contains(superType)) {
			currentList.add(superType);
			this.getAllSubTreeTypesHelper(superType, currentList);
		}
	}

	/**
	 * Only attributes of anonymous structures are descended into; a named type reached by an
	 * attribute is neither listed nor explored.
	 */
	public List<IType> getAllAnonymousTypes(final IStructure structure) {
		List<IType> anonymousTypes = new ArrayList<IType>();
		this.getAnonymousTypesHelper(structure, anonymousTypes);
		return anonymousTypes;
	}

	/**
	 * The result list also serves as the visited set, so anonymous structures that refer to each
	 * other do not loop.
	 */
	private void getAnonymousTypesHelper(final IStructure structure, final List<IType> anonymousTypes) {
		List<IAttribute> attributes = structure.getAttributes();
		for (IAttribute attribute : attributes) {
			if (attribute.getReferenced() != null) {
				if (attribute.getReferenced().isAnnonymous() && !anonymousTypes.contains(attribute.getReferenced())) {
					anonymousTypes.add(attribute.getReferenced());
					if (attribute.getReferenced() instanceof IStructure) {
						this.getAnonymousTypesHelper((IStructure) attribute.getReferenced(), anonymousTypes);
					}
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.sap.caf.foundation.mfw.search.IMultipleMFWElementsSearchHelper#getAllUnreferredByExternalServicesTypes(java.util.List)
	 */
	public List<IType> getAllUnreferredByExternalServicesTypes(final List<IPackage> rootPackages) {
		// Candidate types come from the given root packages, but services come from all packages
		// of the application reached through the first root, so all roots should belong to one
		// application. An empty list gives an empty result.
		this.invalidateExternalServicesCache();
		Collection<IType> allPackageTypes = new ArrayList<IType>();
		for (IPackage rootPackage : rootPackages) {
			allPackageTypes.addAll(rootPackage.getAllTypesForPackage());
		}

		Set<IPackage> allPackages = new HashSet<IPackage>();
		if (!rootPackages.isEmpty()) {
			allPackages.addAll(rootPackages.get(0).getEnclosingModel().getApplication().getPackages());
		}

		List<IInterface> externalServices = new ArrayList<IInterface>();

		for (IPackage pack : allPackages) {
			externalServices.addAll(this.getAllESFromPackage(pack));
		}

		List<IType> result = new ArrayList<IType>();
		// The list should be sorted because we are performing binary search on it.
		List<IType> referredTypes = new ArrayList<IType>();
		referredTypes.addAll(this.getAllTypesUsedByExternalServicesHelper(externalServices));

		// Sorting uses the same GUID comparator as the binary search below, which needs that order
		// to give correct answers.
		Collections.sort(referredTypes, this.comparator);

		for (IType packageType : allPackageTypes) {
			if (!packageType.isAnnonymous() &&
					!(CoreTypes.isCafCoreType(packageType.getEnclosingModel().getEnclosingProjectDefinition()))) {
				// A negative result means no referred type has this GUID, so the type is unused by
				// any external service. Anonymous and core types are never reported.
				if (Collections.binarySearch(referredTypes, packageType, this.comparator) < 0) {
					result.add(packageType);

				}
			}
		}

		return result;
	}


	/* (non-Javadoc)
	 * @see com.sap.caf.foundation.mfw.search.IMultipleMFWElementsSearchHelper#getPathsToType(java.util.List)
	 */
	public Tree getPathsToType(final List<IType> types) {

		// The list must not be empty; the packages come from the application of the first type.
		Collection<IPackage> packages = types.get(0).getEnclosingModel().getApplication().getPackages();
		boolean found = false;

		Tree result = new Tree();

		// The LinkedHashSet drops services returned by more than one collector and keeps the order
		// in which they were found.
		Collection<IInterface> allServices = new LinkedHashSet<IInterface>();
		for (IPackage pack : packages) {
			allServices.addAll(this.getAllAppServFromPackage(pack));
			allServices.addAll(this.getAllESFromPackage(pack));
			allServices.addAll(this.getAllBONodeFromPackage(pack));
		}

		for (IInterface service : allServices) {
			Tree resultPath = new Tree(service);
			// Business object nodes are searched from their main structure first, then through
			// their operations like any other service.
			if (service instanceof IBONodeCAFInterface) {

				IStructure boStruct = ((IBONodeCAFInterface) service).getBusinessObjectNode().getMainStructure();

				ArrayList<IMFWElement> startPath = new ArrayList<IMFWElement>();

				// Business object node paths start at the node's main structure, with an empty
				// starting path; DFS adds the structure's own node under the service.
				if (this.DFS(boStruct, startPath, types, resultPath)) {
					found = true;
				}
			}

			List<IOperation> operations = service.getOperations();

			for (IOperation operation : operations) {
				Tree res_op = new Tree(operation);
				List<ITypeReference> operationAttributes = new ArrayList<ITypeReference>();

				Collection<IOperationMessage> messages = new ArrayList<IOperationMessage>();

				IOperationMessage input;
				if ((input = operation.getInputOperationMessage()) != null) {
					messages.add(input);
				}

				IOperationMessage output;
				if ((output = operation.getOutputOperationMessage()) != null) {
					messages.add(output);
				}

				messages.addAll(operation.getFaultOperationMessages());

				// Each message gets its own node holding the DFS hits for its arguments. The list
				// of arguments is cleared after each message so arguments do not carry over.
				// startPath serves only the cycle checks in DFS.
				for (IOperationMessage message : messages) {
					Tree res_node = new Tree(message);
					operationAttributes.addAll(message.getArguments());

					for (ITypeReference typeReference : operationAttributes) {
						ArrayList<IMFWElement> startPath = new ArrayList<IMFWElement>();
						startPath.add(service);
						startPath.add(operation);
						startPath.add(message);
						this.DFS(typeReference, startPath, types, res_node);
					}
					if (res_node.getChildren().size() > 0) {
						res_op.getChildren().add(res_node);
						found = true;
					}
					operationAttributes.clear();
				}
				// An operation is attached only when one of its messages has a path.
				if (res_op.getChildren().size() > 0) {
					resultPath.getChildren().add(res_op);
				}
			}
			// The flag is reset so the next service is attached only if its own search finds a
			// goal.
			if (found) {
				result.getChildren().add(resultPath);
				found = false;
			}
		}

		return result;
	}

	/* (non-Javadoc)
	 * @see com.sap.caf.foundation.mfw.search.IMultipleMFWElementsSearchHelper#getTypeHierarchy(com.sap.caf.foundation.mm.coremm.IType)
	 */
	public Tree getTypeHierarchy(final IType superType) {

		// The root holds the given type, which is removed from the collection of application types
		// so it is not attached under itself.
		Tree result = new Tree();
		result.setData(superType);

		Collection<IType> allTypes = superType.getEnclosingModel().getApplication().getAllTypesFromCurrentApplication();
		allTypes.remove(superType);

		List<Tree> leaves = new ArrayList<Tree>();
		leaves.add(result);

		this.buildTree(allTypes, new ArrayList<IType>(), leaves, new ArrayList<Tree>());

		return result;

	}


	/**
	 * Attaches each remaining type whose super type is held by one of the current leaves, under
	 * the first such leaf, then recurses with the new leaves. Types without a super type are
	 * dropped; others wait for a later level. Example: root A, B extends A, C extends B: first
	 * pass attaches B and defers C, second attaches C under B, third finds no type, fourth has no
	 * leaves and returns.
	 */
	private void buildTree(final Collection<IType> remainingTypes, final Collection<IType> new_remaining, final List<Tree> leaves, final List<Tree> new_leaves) {
		if (leaves.isEmpty()) {
			return;
		}
		boolean found = false;

		for (IType type : remainingTypes) {
			IType superType = type.getSuperType();

			if (superType != null) {
				for (Tree leaf : leaves) {
					if (superType.equals(leaf.getData())) {
						Tree new_leaf = new Tree();
						new_leaf.setData(type);
						leaf.getChildren().add(new_leaf);
						new_leaves.add(new_leaf);
						found = true;
						break;
					}
				}
				if (!found) {
					new_remaining.add(type);
				}
				else {
					found = false;
				}
			}
		}

		// The emptied lists are passed back as the buffers for the next level, so the two pairs
		// swap roles on each call.
		remainingTypes.clear();
		leaves.clear();

		this.buildTree(new_remaining, remainingTypes, new_leaves, leaves);
	}


	/**
	 * Returns true when a goal type is reachable from currentElement and adds a node under result
	 * for each element on the way. A goal match adds its node at once; then the super type is
	 * searched, then, for a structure, each attribute. currentPath holds the elements of the
	 * current branch and stops a structure from being expanded twice on one branch.
	 */
	private boolean DFS(final IQualifiedName currentElement, final ArrayList<IMFWElement> currentPath, final List<IType> goals, final Tree result) {

		boolean found = false;
		boolean found_here = false;

		Tree newRes = null;

		if (currentElement instanceof ITypeReference) {
			ITypeReference currentTypeReference = (ITypeReference) currentElement;

			if (currentTypeReference.getReferenced() == null) {
				return false;
			}

			// The goal is compared with the referenced type, but the node stores the reference
			// itself.
			for (int i = 0, size = goals.size(); i < size; i++) {
				if (goals.get(i).equals(currentTypeReference.getReferenced())) {
					newRes = new Tree(currentElement);
					result.getChildren().add(newRes);
					found = true;
					found_here = true;
					break;
				}
			}

			// The super type is passed as an IType, so its search continues in the type branch
			// below.
			if (currentTypeReference.getReferenced().getSuperType() != null) {
				currentPath.add(currentTypeReference);
				if (newRes == null) {
					newRes = new Tree(currentTypeReference);
				}
				// A node built for the super type branch is reused for the attribute branch, so
				// both kinds of paths share one child, added to result once.
				if (this.DFS(currentTypeReference.getReferenced().getSuperType(), currentPath, goals, newRes)) {
					found = true;
					if (!found_here) {
						result.getChildren().add(newRes);
					}
				}
				currentPath.remove(currentTypeReference);
			}

			// A reference already on the current branch is not expanded again, which stops cycles
			// through attributes.
			if (currentTypeReference.getReferenced() instanceof IStructure && !currentPath.contains(currentElement)) {
				currentPath.add(currentElement);
				if (newRes == null) {
					newRes = new Tree(currentElement);
				}
				List<IAttribute> attributes = ((IStructure) currentTypeReference.getReferenced()).getAttributes();
				for (IAttribute attribute : attributes) {
					if (this.DFS(attribute, currentPath, goals, newRes)) {
						found = true;
					}
				}
				// The contains check adds the shared node only once, even when the goal match or
				// the super type branch already attached it.
				if (found && !result.getChildren().contains(newRes)) {
					result.getChildren().add(newRes);
				}
				currentPath.remove(currentElement);
			}

			return found;
		}
		else if (currentElement instanceof IType) {
			// Same steps as the reference branch, but the goal is compared with the type itself.
			IType currentType = (IType) currentElement;

			for (int i = 0, size = goals.size(); i < size; i++) {
				if (goals.get(i).equals(currentType)) {
					newRes = new Tree(currentType);
					result.getChildren().add(newRes);
					found = true;
					found_here = true;
					break;
				}
			}

			if (currentType.getSuperType() != null) {
				currentPath.add(currentType);
				if (newRes == null) {
					newRes = new Tree(currentType);
				}
				if (this.DFS(currentType.getSuperType(), currentPath, goals, newRes)) {
					found = true;
					if (!found_here) {
						result.getChildren().add(newRes);
					}

				}
				currentPath.remove(currentType);
			}
			if (currentType instanceof IStructure && !currentPath.contains(currentType)) {
				currentPath.add(currentElement);
				if (newRes == null) {
					newRes = new Tree(currentType);
				}
				List<IAttribute> attributes = ((IStructure) currentType).getAttributes();
				for (IAttribute attribute : attributes) {
					if (this.DFS(attribute, currentPath, goals, newRes)) {
						found = true;
					}
				}
				if (found && !result.getChildren().contains(newRes)) {
					result.getChildren().add(newRes);
				}
				currentPath.remove(currentElement);
			}
			return found;
		}
		else {
			// Elements that are neither type references nor types never lead to a goal.
			return found;
		}
	}

	/**
	 * Adds an error message to the status of each type in the map that is used by a service
	 * other than the given external services.
	 * 
	 * @param mapOfTypes
	 * @param externalServices
	 */
	public void canDeleteTypes(final Map<IType, Status> mapOfTypes, final List<IInterface> externalServices) {

		// Each key must already map to a Status, because a message is added to it for each service
		// that uses the type. Example: type T used by services S1 and S2 gets the messages for S1
		// and S2.
		Set<IType> types = mapOfTypes.keySet();

		if (!types.isEmpty()) {
			// Every service of the application comes from the first key's model, so all keys
			// should share one application.
			Collection<IPackage> rootPackages = types.iterator().next().getEnclosingModel().getApplication().getPackages();

			List<IInterface> unorderedES = new ArrayList<IInterface>();
			for (IPackage rootPackage : rootPackages) {
				unorderedES.addAll(this.getAllServicesFromPackage(rootPackage));
			}
			// remove external services to delete as they can contain types to delete
			unorderedES.removeAll(externalServices);

			TreeSet<IType> extUsed = new TreeSet<IType>(this.comparator);
			List<IInterface> ext_array = new ArrayList<IInterface>();

			for (IInterface external : unorderedES) {

				// A one-element list is reused so the used types are computed for a single service
				// at a time and the message can name it.
				ext_array.add(external);

				extUsed.addAll(this.getAllTypesUsedByExternalServicesHelper(ext_array));

				for (IType type : types) {
					if (extUsed.contains(type)) {
						Status status = mapOfTypes.get(type);
						String message = external.getFullyQualifiedName() + " ";
						status.addErrorMessage(message);
					}
				}

				// Both are cleared so the next service is checked on its own.
				ext_array.clear();
				extUsed.clear();
			}
		}


	}


	/* (non-Javadoc)
	 * @see com.sap.caf.foundation.mfw.search.IMultipleMFWElementsSearchHelper#getEnclosingElement(com.sap.caf.foundation.mm.coremm.IType)
	 */
	public IMFWElement getEnclosingElement(final IType anonymous) {
		// Follows only the first referencer at each step. Example: anonymous X is referred to by
		// an attribute of anonymous Y, whose first referencer is an attribute of named Z; the loop
		// lifts to Y, then stops at Z's attribute and returns Z. No referencer at any step gives
		// null.
		List<IMFWReferencer> referencers = (List<IMFWReferencer>) anonymous.getEnclosingModel().getReferencers(anonymous);
		if (referencers.isEmpty()) {
			return null;
		}

		IMFWElement element = referencers.get(0).getReferencer();
		while (element instanceof IAttribute && ((IAttribute) element).getEnclosingStructure().isAnnonymous()) {

			element = ((IAttribute) element).getEnclosingStructure();

			referencers = (List<IMFWReferencer>) element.getEnclosingModel().getReferencers(element);
			if (referencers.isEmpty()) {
				return null;
			}

			element = referencers.get(0).getReferencer();

		}
		if (element instanceof IAttribute) {
			return ((IAttribute) element).getEnclosingStructure();
		}
		else {
			return element;
		}
	}

	/**
	 * Maps each type to the elements that refer to it, lifted from an attribute to its structure
	 * and from an anonymous type to its enclosing element. Types in the given set are left out,
	 * and so are the argument references of the services being deleted when those are cached. The
	 * GUID comparator removes duplicates.
	 */
	private Map<IType, Collection<IMFWElement>> addToReferencers(final Collection<IType> typesToDelete) {

		TreeSet<IMFWElement> donotInclude = new TreeSet<IMFWElement>(this.comparator);
		Map<IType, Collection<IMFWElement>> referencesCache = new HashMap<IType, Collection<IMFWElement>>();

		// The cache holds data only after getAllTypesUsedByExternalServices and before the next
		// invalidation.
		if (!this.externalServicesToDelete.isEmpty()) {
			donotInclude.addAll(this.externalServicesArguments);
		}
		donotInclude.addAll(typesToDelete);

		for (IType type : typesToDelete) {
			Collection<IMFWReferencer> referencers = type.getEnclosingModel().getReferencers(type);
			TreeSet<IMFWElement> typeReferencers = new TreeSet<IMFWElement>(this.comparator);
			for (IMFWReferencer referencer : referencers) {

				IMFWElement element = referencer.getReferencer();

				if (element instanceof IAttribute) {
					element = ((IAttribute) element).getEnclosingStructure();
				}

				if (element instanceof IType && ((IType) element).isAnnonymous()) {
					IMFWElement enclosingType = this.getEnclosingElement((IType) element);
					// With no enclosing element found, the anonymous type itself stays as the
					// referencer.
					if (enclosingType != null) {
						element = enclosingType;
					}
				}
				if (!donotInclude.contains(element)) {
					typeReferencers.add(element);
				}
			}
			referencesCache.put(type, typeReferencers);
		}

		return referencesCache;
	}

	/* (non-Javadoc)
	 * @see com.sap.caf.foundation.mfw.search.IMultipleMFWElementsSearchHelper#invalidateExternalServicesCache()
	 */
	public void invalidateExternalServicesCache() {
		this.externalServicesToDelete.clear();
		this.externalServicesArguments.clear();
	}

	/* (non-Javadoc)
	 * @see com.sap.caf.foundation.mfw.search.IMultipleMFWElementsSearchHelper#updateWarnings(java.util.List)
	 */
	public Map<IType, Collection<IMFWElement>> updateWarnings(final List<IType> types) {
		// Only the map is read-only; the sets stored as its values are not wrapped.
		return Collections.unmodifiableMap(this.addToReferencers(types));
	}


}
