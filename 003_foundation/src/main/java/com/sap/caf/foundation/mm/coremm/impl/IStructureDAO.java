/*
 * Declares storage access for a structure type through three collections: aspects, attributes and
 * business object nodes. Each has get, add, clear and remove, where clear and remove report a
 * Status and add returns nothing. Attributes can also be reordered by index, and factories create
 * attributes, the aspect kinds and related elements.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IEdoStructureAspect;
import com.sap.caf.foundation.mm.coremm.IStructureAspect;

import java.util.Collection;

public interface IStructureDAO extends ITypeDAO {

	IModel getEnclosingModel();

	Collection getAspects();

	void addToAspects(IStructureAspect aspect);

	Status clearAspects();

	Status removeFromAspects(IStructureAspect aspect);

	/**
	 * Raw Collection; addToAttributes takes an IAttribute, so callers cast elements on read.
	 */
	Collection getAttributes();

	void addToAttributes(IAttribute attribute);

	Status clearAttributes();

	Status removeFromAttributes(IAttribute attribute);

	Collection getBusinessObjectNodes();

	void addToBusinessObjectNodes(IBusinessObjectNode businessObjectNode);

	Status clearBusinessObjectNodes();

	Status removeFromBusinessObjectNodes(IBusinessObjectNode businessObjectNode);

	/**
	 * Only the attribute collection has index-based swap and move here; aspects and business
	 * object nodes have no reordering operations.
	 */
	void swapAttributes(int firstIndex, int secondIndex);

	void moveAttributes(int currentIndex, int targetIndex);

	IAttribute createAttribute();

	ICAFBONodeAssociation createCAFBONodeAssociation();

	ICctsTypeStructureAspect createCctsTypeStructureAspect();

	IConfiguration createConfiguration();

	IEdoStructureAspect createEdoStructureAspect();

	IJavaStructureAspect createJavaStructureAspect();

	IXSDStructureAspect createXSDStructureAspect();
}
