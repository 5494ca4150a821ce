/*
 * Declares storage access for a reference to a type: minimum and maximum occurrence counts, the
 * enclosing operation message, and the target as either a concrete type or a proxy.
 * Attribute-argument relations and type-reference aspects are kept as collections with add, clear
 * and remove. Factories create the proxy kinds and the aspect kinds.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect;

import java.util.Collection;

public interface ITypeReferenceDAO extends IQualifiedNameDAO {

	IModel getEnclosingModel();

	/**
	 * Occurrence bounds are plain longs; this contract itself imposes no range or ordering between
	 * minimum and maximum.
	 */
	long getMaxOccurs();

	void setMaxOccurs(long maxOccurs);

	long getMinOccurs();

	void setMinOccurs(long minOccurs);

	Collection getAttributeRelations();

	void addToAttributeRelations(IAttributeArgumentRelation attributeRelation);

	Status clearAttributeRelations();

	Status removeFromAttributeRelations(IAttributeArgumentRelation attributeRelation);

	IOperationMessage getEnclosingOperationMessage();

	IType getReferenced();

	void setReferenced(IType referenced);

	/**
	 * The referenced target has two separate slots, a direct IType and an IProxy, each with its
	 * own getter and setter.
	 */
	IProxy getReferencedProxy();

	void setReferencedProxy(IProxy referencedProxy);

	Collection getTypeReferenceAspects();

	void addToTypeReferenceAspects(ITypeReferenceAspect typeReferenceAspect);

	Status clearTypeReferenceAspects();

	Status removeFromTypeReferenceAspects(ITypeReferenceAspect typeReferenceAspect);

	IBONodeEntityProxy createBONodeEntityProxy();

	IBONodeProxy createBONodeProxy();

	IJavaTypeReferenceAspect createJavaTypeReferenceAspect();

	IProxy createProxy();

	ITypeReferenceAspect createTypeReferenceAspect();

	IXSDTypeReferenceAspect createXSDTypeReferenceAspect();
}
