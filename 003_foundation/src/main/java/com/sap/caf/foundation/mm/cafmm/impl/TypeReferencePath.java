package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.MetamodelMessages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractTypeReferencePathDefaultLogic;
import com.sap.caf.foundation.mm.cafmm.meta.TypeReferencePathDescriptor;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Default-Implementation of the class TypeReferencePath
 */
public class TypeReferencePath
	extends
	AbstractTypeReferencePathDefaultLogic
	implements Serializable, ITypeReferencePath
{
	private static final long serialVersionUID = 1L;
	
	public static ITypeReferencePath createTypeReferencePath(IModel model, ITypeReferencePathDAO dao)
	{
	  TypeReferencePath instance = new TypeReferencePath(model, dao);
	  return (ITypeReferencePath)instance;  
	}
	/**
	 * Factory method for instantiating TypeReferencePath entities from DAO.
	 *
	 * @param model the IModel inside which the entity is created
	 * @param dao the data access object which provides data for delayed loading
	 * @param eventChain the IModelEventChain for handling internal events
	 */
	public static ITypeReferencePath createTypeReferencePath(IModel model, ITypeReferencePathDAO dao, IModelEventChain eventChain)
	{
	    TypeReferencePath  instance = new TypeReferencePath(model, dao , eventChain );
	    return (ITypeReferencePath)instance;
	}
	/**
	 * Special constructor for instantiating TypeReferencePath entity from DAO.
	 *
	 * @param model the IModel inside which the entity is created
	 * @param dao the data access object which provides data for delayed loading
	 */
	public TypeReferencePath( IModel model, ITypeReferencePathDAO dao )
	{
		super( model, dao );
	}
	
	public TypeReferencePath(){}
	/**
	 * Special constructor for instantiating TypeReferencePath entity from DAO.
	 *
	 * @param model the IModel inside which the entity is created
	 * @param dao the data access object which provides data for delayed loading
	 * @param eventChain the IModelEventChain for handling internal events
	 */
	public TypeReferencePath(IModel model,ITypeReferencePathDAO dao ,IModelEventChain eventChain)
	{
		super(model,dao,eventChain);
	}
	
	/**
	 * Helper Method to evaluate the data of an TypeReferencePath from all linked source-contents.
	 */
	public Status actualize()
	{
		Status status = new Status();
		return status;
	}

	/**
	 * Validation Method for TypeReferencePaths
	 */
	protected Status validateTypeReferencePathInstance()
	{
		Status status = new Status();
		return status;
	}
	
	/**
	 * Customizeable Method to be called at the end of the object construction
	 */
	protected void customizeTypeReferencePathInstance() {
	}
	
	/**
	 * Customizeable Method to be called at the end of the object construction
	 */
	protected void postConstructTypeReferencePathInstance() {
	}
	
	/**
	 * Destruct method called by kernel event handler in order to clean up association properly
	 */
	protected void preDestructTypeReferencePathInstance()
	{
	}

	protected boolean preDeleteTypeReferencePathInstance() {
		return true;
	}
	
	
	/**
	 * Walks the whole collection, so the result is the last element in iteration order, or null
	 * when there are no references.
	 */
	public ITypeReference getLastReference() {
		ITypeReference typeReference = null;
		Iterator references = getReferences().iterator();
		while (references.hasNext())
		{
			typeReference = (ITypeReference)references.next();
		}
		return typeReference;
	}
	// returns a list of Collections - each one is a path from this to the next
	// reference collection.
	public List getListOfReferencesCollections() {
		// Each time a collection-typed reference appears, the prefix up to and including it is
		// added as a separate copy. For example, the references [a, b*, c, d*] give [[a, b], [a,
		// b, c, d]], where * marks a collection reference.
		List<Collection> referenceCollections = new LinkedList<Collection>();
		
		List<ITypeReference> temp = new ArrayList<ITypeReference>();
		Iterator it = this.getReferences().iterator();
		while (it.hasNext()) {
			ITypeReference typeReference = (ITypeReference)it.next();
			temp.add(typeReference);
			if (typeReference.isCollection()) {
				referenceCollections.add(new ArrayList(temp));
			}
		}
		return referenceCollections;
	}
	
	/**
	 * The given references are appended to the existing ones, not used to replace them.
	 */
	public void setReferences(Collection references) {
		Iterator referencesIt = references.iterator();
		while (referencesIt.hasNext())
		{
			ITypeReference typeReference = (ITypeReference)referencesIt.next();
			addToReferences(typeReference);
		}
	}
	/**
	 * Checks whether the given path is a proper prefix of this path.
	 * @param subTypeReferencePath the path to check
	 * @return true if the given path is a proper prefix of this path, false otherwise.
	 */
	public boolean isSubPath(ITypeReferencePath subTypeReferencePath) {
		
		Collection path = getReferences();
		Collection subPath = subTypeReferencePath.getReferences();
		
		// These two checks are cheap rejections. The positional loop below is what decides that
		// the argument is a true prefix.
		if (!(path.containsAll(subPath))) {
			return false;
		}
		
		// Equal length is rejected, so a path is never a sub path of itself.
		if (path.size() <= subPath.size()) {
			return false;
		}

		ITypeReference[] pathArray = (ITypeReference[])path.toArray(new ITypeReference[path.size()]);
		ITypeReference[] subPathArray = (ITypeReference[])subPath.toArray(new ITypeReference[subPath.size()]);

		// Element-wise order comparison relies on getReferences keeping its insertion order.
		for (int i = 0; i < subPathArray.length; i++) {
			ITypeReference typeReference = pathArray[i];
			ITypeReference subTypeReference = subPathArray[i];
			if (!typeReference.equals(subTypeReference)) {
				return false;
			}
		}
		
		return true;
		
	}
	/* 
	 * To change the title of an enum or set, override this method in the implemented class
	 */
	public String getTitle() {
		// The title is the localized descriptor name, not anything specific to this instance.
		return MetamodelMessages.getString(TypeReferencePathDescriptor.getInstance().getName());
	}
}
