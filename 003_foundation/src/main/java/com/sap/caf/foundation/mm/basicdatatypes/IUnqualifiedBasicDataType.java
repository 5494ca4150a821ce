package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.dictionary.IRepresentationTerm;

import java.util.List;

/**
 * Uqualified basic data type. An Unqualified Basic Data Type contains one primary representation term and zero or more Supplementary Components. An Unqualified Basic Data Type shall represent the same value domain as a xsd:simpleType based on a XML Schema built-in datatype (i.e. an XML Schema simple type).
 */
public interface IUnqualifiedBasicDataType extends IBasicDataType {
	/**
	 * Looks a supplementary component up by name among getSupplementaryComponents; callers should
	 * allow for no match.
	 */
	public ISupplementaryComponent getSupplementaryComponentFromSupplementaryComponentsByName(String name);

	public IContentComponent getContentComponent();

	public Status removeContentComponent();
	/**
	 * The Representation Term for the Value Domain (i.e. the primary representation term), e.g. Amount, Rate, Identifier, Code, Percent, ... etc. 
	 */
	public IRepresentationTerm getRepresentationTerm();
	/**
	 * The Representation Term for the Value Domain (i.e. the primary representation term), e.g. Amount, Rate, Identifier, Code, Percent, ... etc. 
	 */
	public void setRepresentationTerm(IRepresentationTerm representationTerm);
	/**
	 * Clearing the representation term, like the other remove and clear methods here, returns a
	 * Status that callers should check.
	 */
	public Status removeRepresentationTerm();
	/**
	 * Supplementary Component. A property value related meta data element, e.g. Currency, Currency Identifier, Measure Unit Code, Code List Name. 
	 */
	public List<ISupplementaryComponent> getSupplementaryComponents();
	public Status removeFromSupplementaryComponents(ISupplementaryComponent child);
	public Status clearSupplementaryComponents();
	/**
	 * Swaps the components at positions i and j; the order of the list is kept, so indexes must
	 * lie within getSupplementaryComponents.
	 */
	public Status swapSupplementaryComponents(int i, int j);
	/**
	 * Note the argument order: the target index comes first and the source index second.
	 */
	public Status moveSupplementaryComponents(int to, int from);

	/**
	 * Constructs a slot child element to contain a Content Component  and sets it valued element. If a child of the same kind already exists, the old child is returned, and the valued element will be set.
	 */
	public IContentComponent setNewContentComponentAsContentComponent();
	/**
	 * Constructs a distinct Supplementary Component, adds it to the multi valued set, and returns it for modification.
	 */
	public ISupplementaryComponent addNewSupplementaryComponentToSupplementaryComponents();
}
