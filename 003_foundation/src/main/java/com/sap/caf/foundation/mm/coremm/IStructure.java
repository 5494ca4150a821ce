package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect;

import java.util.Collection;
import java.util.List;

/** 
 * Structures are value holding entities. A structure can define a value for ancestor structures in context of a structure hierarchy.
 */
public interface IStructure extends IType {
	/**
	 * Names of the five attributes that make up the persistency pattern checked by
	 * isAttributePartOfCAFPersistencyPattern. The matching is done on these exact strings, so
	 * renaming one breaks recognition of attributes that already exist.
	 */
	public static final String ATTRIBUTE_NAME__KEY = "key";
	/**
	 * Persistency-pattern attribute that records who created the element.
	 */
	public static final String ATTRIBUTE_NAME__CREATED_BY = "createdBy";
	/**
	 * Persistency-pattern attribute that records when the element was created.
	 */
	public static final String ATTRIBUTE_NAME__CREATED_AT = "createdAt";
	/**
	 * Persistency-pattern attribute that records who last changed the element.
	 */
	public static final String ATTRIBUTE_NAME__MODIFIED_BY = "modifiedBy";
	/**
	 * Persistency-pattern attribute that records when the element was last changed.
	 */
	public static final String ATTRIBUTE_NAME__MODIFIED_AT = "modifiedAt";

	/**
	 * The five persistency-pattern attribute names, with key first. The key attribute is the
	 * technical key that getMandatoryAttributes adds when the structure is attached to a business
	 * object node. This array must stay consistent with the five constants above and with the list
	 * given in the documentation of isAttributePartOfCAFPersistencyPattern.
	 */
	public static final String[] DEFAULT_ATTRIBUTES = { ATTRIBUTE_NAME__KEY,
			ATTRIBUTE_NAME__CREATED_BY,
			ATTRIBUTE_NAME__CREATED_AT,
			ATTRIBUTE_NAME__MODIFIED_BY,
			ATTRIBUTE_NAME__MODIFIED_AT };

	/**
	 * Gets a single instance of {@link IStructureAspect} contained in aspects with given name.
	 *
	 * @param name
	 *            the name of searched instance.
	 * @return a single instance of {@link IStructureAspect} contained in aspects with given name.
	 */

	public IStructureAspect getStructureAspectFromAspectsByName(String name);

	/**
	 * Gets a single instance of {@link IAttribute} contained in attributes with given name.
	 *
	 * @param name
	 *            the name of searched instance.
	 * @return a single instance of {@link IAttribute} contained in attributes with given name.
	 */

	public IAttribute getAttributeFromAttributesByName(String name);

	/**
	 * Looks up a business object node in businessObjectNodes by name, in the same way as the other
	 * ...ByName lookups in this interface. Since addToBusinessObjectNodes accepts any node, nodes
	 * are expected to have unique names, as validateStructureForBONodeAttachment requires within a
	 * parent; otherwise the lookup by name cannot identify a single node.
	 */
	public IBusinessObjectNode getBusinessObjectNodeFromBusinessObjectNodesByName(String name);

	/**
	 * Gets a collection of all {@link IStructureAspect} instances within this instance.
	 *
	 * @return a collection of all {@link IStructureAspect} instances within this instance.
	 */

	public Collection<IStructureAspect> getAspects();

	/**
	 * Removes the specified element from aspects list.
	 *
	 * @param value
	 *            an instance of {@link IStructureAspect} to be removed from aspects list.
	 * @return the operation status.
	 */
	public Status removeFromAspects(IStructureAspect value);

	/**
	 * Clear aspects list.
	 *
	 * @return the operation status.
	 */
	public Status clearAspects();

	/**
	 * Gets a list of all {@link IAttribute} instances within this instance.
	 *
	 * @return a list of all {@link IAttribute} instances within this instance.
	 */

	public List<IAttribute> getAttributes();

	/**
	 * Removes the specified element from attributes list.
	 *
	 * @param value
	 *            an instance of {@link IAttribute} to be removed from attributes list.
	 * @return the operation status.
	 */
	public Status removeFromAttributes(IAttribute value);

	/**
	 * Clear attributes list.
	 *
	 * @return the operation status.
	 */
	public Status clearAttributes();

	/**
	 * Gets a collection of all {@link IBusinessObjectNode} instances within this instance.
	 *
	 * @return a collection of all {@link IBusinessObjectNode} instances within this instance.
	 */
	public Collection<IBusinessObjectNode> getBusinessObjectNodes();

	/**
	 * Add the specified element to businessObjectNodes list.
	 *
	 * @param value
	 *            an instance of {@link IBusinessObjectNode} to be added to businessObjectNodes list.
	 */
	public void addToBusinessObjectNodes(IBusinessObjectNode value);

	/**
	 * Remove the specified element from businessObjectNodes list.
	 *
	 * @param value
	 *            an instance of {@link IBusinessObjectNode} to be removed from businessObjectNodes list.
	 * @return the operation status.
	 */
	public Status removeFromBusinessObjectNodes(IBusinessObjectNode value);

	/**
	 * Clear businessObjectNodes list.
	 *
	 * @return the operation status.
	 */
	public Status clearBusinessObjectNodes();

	/**
	 * swap two elements in attributes list.
	 *
	 * @param from
	 *            Index of the item to swap.
	 * @param to
	 *            Index of the second item to swap.
	 * @return the operation status.
	 */
	public Status swapAttributes(int from, int to);

	/**
	 * move two elements in attributes list.
	 *
	 * @param from
	 *            Index of the item to move.
	 * @param to
	 *            Index the item should be moved to.
	 * @return the operation status.
	 */
	public Status moveAttributes(int from, int to);

	/**
	 * Gets the add minit operation of builder for attributes property.
	 *
	 * @return an instance of {@link IAttribute}.
	 */

	public IAttribute addNewAttributeToAttributes();

	/**
	 * Gets the add minit operation of builder for aspects property.
	 *
	 * @return an instance of {@link ICctsTypeStructureAspect}.
	 */

	public ICctsTypeStructureAspect addNewCctsTypeStructureAspectToAspects();

	/**
	 * Gets the add minit operation of builder for aspects property.
	 *
	 * @return an instance of {@link IEdoStructureAspect}.
	 */

	public IEdoStructureAspect addNewEdoStructureAspectToAspects();

	/**
	 * Gets the add minit operation of builder for aspects property.
	 *
	 * @return an instance of {@link IJavaStructureAspect}.
	 */

	public IJavaStructureAspect addNewJavaStructureAspectToAspects();

	/**
	 * Gets the add minit operation of builder for aspects property.
	 *
	 * @return an instance of {@link IXSDStructureAspect}.
	 */

	public IXSDStructureAspect addNewXSDStructureAspectToAspects();

	/**
	 * Gets the corresponding instance in aspects property.
	 *
	 * @return an instance of {@link ICctsTypeStructureAspect} corresponding to current instance in aspects
	 *         property.
	 */
	public ICctsTypeStructureAspect getFirstCctsTypeStructureAspectFromAspects();

	/**
	 * Gets all the corresponding instances in aspects property.
	 *
	 * @return a collection of {@link ICctsTypeStructureAspect} corresponding to current instance in aspects
	 *         property.
	 */
	public Collection<ICctsTypeStructureAspect> getCctsTypeStructureAspectFromAspects();

	/**
	 * Gets the corresponding instance in aspects property.
	 *
	 * @return an instance of {@link IEdoStructureAspect} corresponding to current instance in aspects
	 *         property.
	 */
	public IEdoStructureAspect getFirstEdoStructureAspectFromAspects();

	/**
	 * Gets all the corresponding instances in aspects property.
	 *
	 * @return a collection of {@link IEdoStructureAspect} corresponding to current instance in aspects
	 *         property.
	 */
	public Collection<IEdoStructureAspect> getEdoStructureAspectFromAspects();

	/**
	 * Gets the corresponding instance in aspects property.
	 *
	 * @return an instance of {@link IJavaStructureAspect} corresponding to current instance in aspects
	 *         property.
	 */
	public IJavaStructureAspect getFirstJavaStructureAspectFromAspects();

	/**
	 * Gets all the corresponding instances in aspects property.
	 *
	 * @return a collection of {@link IJavaStructureAspect} corresponding to current instance in aspects
	 *         property.
	 */
	public Collection<IJavaStructureAspect> getJavaStructureAspectFromAspects();

	/**
	 * Gets the corresponding instance in aspects property.
	 *
	 * @return an instance of {@link IXSDStructureAspect} corresponding to current instance in aspects
	 *         property.
	 */
	public IXSDStructureAspect getFirstXSDStructureAspectFromAspects();

	/**
	 * Gets all the corresponding instances in aspects property.
	 *
	 * @return a collection of {@link IXSDStructureAspect} corresponding to current instance in aspects
	 *         property.
	 */
	public Collection<IXSDStructureAspect> getXSDStructureAspectFromAspects();


	/**
	 * A structure can only be used as a business object node attachment, if
	 * <ul><li>Every node must be unique within the namespace of its parent node.</li>
	 * <li>The tree structure of sub-nodes for which the current structure will be attached to 
	 * must be closed with a node the attaching structure of which is a leaf structure .</li>
	 * <li>Also simpleType defintion leaf structures shall be allowed.</li>
	 * <li>The structure must not contain any cycles. This is checked in the invariant over
	 * the attachment of business object nodes.</li> 
	 * <li>The validation of the structure can only be executed, if all attachement node based constraints had been validated
	 * in all elements involved so far (not only elements in the namespace). For this reason the
	 * method {@link #canUseStructureForBONodeAttachment()} is provided.</li>
	 * </ul> 
	 */

	public Status validateStructureForBONodeAttachment();


	/**
	 * Checks if a structure could be attached to an BusinessObjectNode
	 */
	public boolean canUseStructureForBONodeAttachment();

	/**
	 * Returns true if it can canBeUsedForBONodeAttachment or when
	 * the object is transient, otherwise false.
	 *
	 * @return a Status
	 */
	public Status canUseStructureForBONodeAttachment(IApplication application);


	/**
	 * Checks if the provided attribute is a part of the CAFPersistencyPatter.
	 * The following attributes are checked here:
	 * <ul>
	 * <li>ATTRIBUTE_NAME__KEY</li> <li>ATTRIBUTE_NAME__CREATED_BY</li> <li>ATTRIBUTE_NAME__CREATED_AT</li>
	 * <li>ATTRIBUTE_NAME__MODIFIED_BY</li> <li>ATTRIBUTE_NAME__MODIFIED_AT</li>
	 * </ul>
	 */
	public boolean isAttributePartOfCAFPersistencyPattern(IAttribute value);

	/**
	 * Returns the list of all mandatory attributes (see also {@link IAttribute#isMandatory()}. The magic is, that
	 * in case the structure (or any of its children is attached to a business object node, value the technical
	 * key attribute is also returned - on the fly so to speak).
	 *
	 */

	public List getMandatoryAttributes();

	/**
	 * If a can add attribute. conditions are verified: <li>The specified type shall not be a structure that
	 * contains an attribute of a type <b>entityType</b>, for which this specified type <b>entityType</b> is a
	 * part of the structure.</li>
	 */

	public Status canAddAttributeOfType(IType type);


	/**
	 * Verifies namespace
	 *
	 */

	public Status isUsedAttributeName(String value);

	/**
	 * Returns true if a structure is used to attach BONodes of that structure. Otherwise, returns false.
	 */
	public boolean isReferencedByBusinessObjectNode();

	/**
	 * Returns a collection with all BONodes referencing this structure.
	 */
	public Collection<IBusinessObjectNode> getReferencingBusinessObjectNodes();

	/**
	 * Sets a flag that this structure is a definition structure for a SimpleType list.
	 */
	public void setIsSimpleTypeDefinitionListStructure();

	/**
	 * Checks if this structure is a definition structure for a SimpleType list.
	 */
	public boolean isSimpleTypeDefinitionListStructure();

	/**
	 * Returns true if the argument structureToCheck is a substructre of this
	 * structure (or itself). This means that, in the hierarchy of children,
	 * the argument structure can be found somewhere nested in a branch below
	 * this.
	 *
	 */
	public boolean isSubstructure(IStructure structureToCheck);

	/**
	 * Returns all possible access paths to an attribute of the structure. 
	 */
	public List<List<IAttribute>> getAllPathsToAttribute(IAttribute attribute);
}
