package com.sap.caf.foundation.mfw.search;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Tree and the search methods below return trees whose root may be empty, with each child holding
 * one element of a path.
 */
public interface IMultipleMFWElementsSearchHelper {

	/**
	 * Class needed for tree structure for paths to types and type hierarchy.
	 * 
	 */
	public class Tree {

		/**
		 * Null for a tree built with the no-argument constructor; such a tree serves only as a
		 * container for its children.
		 */
		IMFWElement root;

		/**
		 * The live list is handed out by getChildren, so callers add children to it directly.
		 */
		List<Tree> children;

		public Tree() {
			children = new ArrayList<Tree>();
			root = null;
		}

		public Tree(IMFWElement obj) {
			root = obj;
			children = new ArrayList<Tree>();
		}


		/**
		 * @return the obj
		 */
		public IMFWElement getData() {
			return root;
		}


		/**
		 * @param obj
		 *            the obj to set
		 */
		public void setData(IMFWElement obj) {
			this.root = obj;
		}


		/**
		 * @return the children
		 */
		public List<Tree> getChildren() {
			return children;
		}

		/**
		 * Depth-first over this node and all descendants; element must not be null, since equals
		 * is called on it. A null root does not match because the test is element.equals(root).
		 */
		public boolean contains(IMFWElement element) {
			if (element.equals(root))
				return true;
			for (Tree subTree : children) {
				if (subTree.contains(element))
					return true;
			}
			return false;
		}
	}

	/**
	 * Returns all types used from the passed list of external services. Checks types used as types of attributes
	 * including anonymous structures.
	 * 
	 * @param externalServicesToDelete
	 * 
	 * @return a list of all types - caf and non-caf
	 */
	public List<IType> getAllTypesUsedByExternalServices(final List<IInterface> externalServicesToDelete);

	/**
	 * Returns all anonymous types from the passed IStructure.
	 * 
	 * @param structure
	 *            the IStructure from which anonymous types are to be mined
	 * @return a list of all anonymous types - caf and non-caf
	 */
	public List<IType> getAllAnonymousTypes(final IStructure structure);

	/**
	 * Returns all types that are not used from external services.
	 * 
	 * @param packagesToDelete
	 * @return a list of all types - caf and non-caf
	 */
	public List<IType> getAllUnreferredByExternalServicesTypes(final List<IPackage> packagesToDelete);

	/**
	 * Gets paths from services to all the types.
	 * 
	 * @param types
	 */
	public Tree getPathsToType(final List<IType> types);

	/**
	 * Gets hierarchy of type
	 * 
	 * @param superType
	 */
	public Tree getTypeHierarchy(IType superType);

	/**
	 * Checks if multiple types can be deleted.
	 * 
	 * @param krucialTypes
	 *            - has to contain all types
	 * @param potentialExternalServices
	 *            - external services
	 */
	void canDeleteTypes(final Map<IType, Status> krucialTypes, final List<IInterface> potentialExternalServices);

	/**
	 * Updates warnings for the given types.
	 * 
	 * @param types
	 *            - for which we want to return the references
	 * @return Reference Map.
	 */
	public Map<IType, Collection<IMFWElement>> updateWarnings(List<IType> types);

	/**
	 * Invalidates the cache for external services.
	 */
	public void invalidateExternalServicesCache();

	/**
	 * Gets the Enclosing entity of the anonymous type.
	 * 
	 * @param anonymous
	 *            - type
	 * @return Anonymous' enclosing element, or null.
	 */
	IMFWElement getEnclosingElement(final IType anonymous);
}
