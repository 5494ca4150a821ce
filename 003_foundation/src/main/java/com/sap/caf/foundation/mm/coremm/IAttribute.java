package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaAttributeAspect;

import java.util.Collection;

/**
 * A typed member of a structure that carries paths, aspects and the GUID-enclosing interfaces of
 * BO nodes. Its aspects are created through the addNew methods, not added directly.
 */
public interface IAttribute extends ITypeReference {


   /**
	* Whether the Attribute is an extension.
	*/
	   boolean isExtension();

   /**
	* Setter function for Extension.
	*/
	   void setExtension(boolean newExtension);


   /**
	* AttributePaths of the Attribute.
	*/
	   Collection<IAttributePath> getAttributePaths();

   /**
	* AttributePaths of the Attribute.
	*/
	   void addToAttributePaths(final  IAttributePath attributePaths);
   /**
	* AttributePaths of the Attribute.
	*/
	   Status removeFromAttributePaths(final IAttributePath attributePaths);

   /**
	* AttributePaths of the Attribute.
	*/
	   Status clearAttributePaths();
   /**
	* AttributeAspects of an Attribute.
	*/
	   Collection<IAttributeAspect> getAttributeAspects();
   /**
	* AttributeAspects of an Attribute.
	*/
	   Status removeFromAttributeAspects(final IAttributeAspect attributeAspects);

   /**
	* AttributeAspects of an Attribute.
	*/
	   Status clearAttributeAspects();
	   /**
	    * Looks up one aspect in the attribute's aspect collection by its name.
	    */
	   IAttributeAspect getAttributeAspectFromAttributeAspectsByName(final java.lang.String name);


   /**
	* Enclosing Interface of the Attributes for GUIDs.
	*/
	   Collection<IBONodeCAFInterface> getEnclosingInterfaceForGuids();

   /**
	* Enclosing Interface of the Attributes for GUIDs.
	*/
	   void addToEnclosingInterfaceForGuids(final  IBONodeCAFInterface enclosingInterfaceForGuids);
   /**
	* Enclosing Interface of the Attributes for GUIDs.
	*/
	   Status removeFromEnclosingInterfaceForGuids(final IBONodeCAFInterface enclosingInterfaceForGuids);

   /**
	* Enclosing Interface of the Attributes for GUIDs.
	*/
	   Status clearEnclosingInterfaceForGuids();
	   /**
	    * Looks up one interface in the GUID-enclosing interfaces by its name.
	    */
	   IBONodeCAFInterface getBONodeCAFInterfaceFromEnclosingInterfaceForGuidsByName(final java.lang.String name);


   /**
	* Enclosing Structure of the Attribute.
	*/
	  IStructure getEnclosingStructure();


   /**
	* Add DDICAttributeAspect element to AttributeAspects.
	*/
	  IDDICAttributeAspect addNewDDICAttributeAspectToAttributeAspects();


   /**
	* Add JavaAttributeAspect element to AttributeAspects.
	*/
	  IJavaAttributeAspect addNewJavaAttributeAspectToAttributeAspects();


   /**
	* DDICAttributeAspect of an Attribute.
	*/
	  IDDICAttributeAspect getFirstDDICAttributeAspectFromAttributeAspects();


   /**
	* DDICAttributeAspect of an Attribute.
	*/
	  Collection<IDDICAttributeAspect> getDDICAttributeAspectFromAttributeAspects();


   /**
	* JavaAttributeAspect of an Attribute.
	*/
	  IJavaAttributeAspect getFirstJavaAttributeAspectFromAttributeAspects();


   /**
	* JavaAttributeAspect of an Attribute.
	*/
	  Collection<IJavaAttributeAspect> getJavaAttributeAspectFromAttributeAspects();

	   /**
	    * Reports whether the attribute is complex. The rule behind it is decided by the
	    * implementation.
	    */
	   boolean isComplexAttribute();
	   /**
	    * The answer depends on the given BO node interface, because key paths are defined per
	    * interface.
	    */
	   boolean participatesInKeyPath(IBONodeCAFInterface boNodeInterface);
	   /**
	    * Checked against the given interface. Being a key there does not make the attribute a key
	    * elsewhere.
	    */
	   boolean isKeyAtLeastOnce(IBONodeCAFInterface boNodeInterface);
	   /**
	    * Reports whether a value is required for this attribute.
	    */
	   boolean isMandatory();
   /**
	* Relations to the system entities this attribute  is referencing.
	*/
	  Collection<IAttributeArgumentRelation> getArgumentRelations();

   /**
	* Checks whether this Attribute may reference the given type.
	*/
	  Status canSetReferenced(IType type);

}
