/*
 * Describes the "ApplicationWideContent" model element as static metadata. Ten relation
 * descriptors are built when the class initializes, and the static block gathers them into a
 * shared list. The getters either hand that list out directly or merge it with what the superclass
 * reports. Callers reach the single descriptor object through getInstance. Static initializers run
 * in text order, so every relation field is built, calling its target descriptors' getInstance,
 * before the three lists exist and before the static block fills them. No attribute or inheritor
 * descriptors are registered, so attributes come only from the superclass.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ApplicationWideContentDescriptor extends
  	com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor implements IMFWElementDescriptor
{
  /**
   * Has no initializer, so it stays null after class loading until the first getInstance call
   * assigns it.
   */
  private static ApplicationWideContentDescriptor instance;

  /**
   * Builds the descriptor on the first call and returns that same object on every later call, so
   * identity comparisons against getInstance() hold across callers.
   */
  public static IMFWElementDescriptor getInstance()
  {
    if(instance == null)
    {
      instance = new ApplicationWideContentDescriptor();
    }

    return instance;
  }

  /**
   * Each relation is built from the owning element name, the relation name, the target element
   * descriptor and an array of element descriptors, followed by fixed flags, a string slot and two
   * closing integers. This relation, like most here, repeats its target in the array, leaves the
   * string slot null and ends in 1, 1.
   */
  public static final IMFWRelationDescriptor TECHNICAL_NAMESPACES_BY_TECHNICAL_NAMESPACES
		= new MFWRelationDescriptor("ApplicationWideContent",
			"TechnicalNamespaces",
			com.sap.caf.foundation.mm.xml.meta.TechnicalNamespaceDescriptor.getInstance(),
			new IMFWElementDescriptor[] {com.sap.caf.foundation.mm.xml.meta.TechnicalNamespaceDescriptor.getInstance()},
			true,
			null,
			true,
			true,
			"",
			false,
			true,
			false,
			true,
			false,
			false,
			true,
			true,
			1,
			1
		);
  public static final IMFWRelationDescriptor CODE_LISTS_BY_CODE_LISTS
		= new MFWRelationDescriptor("ApplicationWideContent",
			"CodeLists",
			com.sap.caf.foundation.mm.basicdatatypes.meta.CodeListDescriptor.getInstance(),
			new IMFWElementDescriptor[] {com.sap.caf.foundation.mm.basicdatatypes.meta.CodeListDescriptor.getInstance()},
			true,
			null,
			true,
			true,
			"",
			false,
			true,
			false,
			true,
			false,
			false,
			true,
			true,
			1,
			1
		);
  public static final IMFWRelationDescriptor XSD_BUILT_IN_TYPES_BY_XSD_BUILT_IN_TYPES
		= new MFWRelationDescriptor("ApplicationWideContent",
			"XsdBuiltInTypes",
			com.sap.caf.foundation.mm.basicdatatypes.meta.XsdBuiltInTypeDescriptor.getInstance(),
			new IMFWElementDescriptor[] {com.sap.caf.foundation.mm.basicdatatypes.meta.XsdBuiltInTypeDescriptor.getInstance()},
			true,
			null,
			true,
			true,
			"",
			false,
			true,
			false,
			true,
			false,
			false,
			true,
			true,
			1,
			1
		);
  public static final IMFWRelationDescriptor XML_NAMESPACES_BY_XML_NAMESPACES
		= new MFWRelationDescriptor("ApplicationWideContent",
			"XmlNamespaces",
			com.sap.caf.foundation.mm.xml.meta.XmlNamespaceDescriptor.getInstance(),
			new IMFWElementDescriptor[] {com.sap.caf.foundation.mm.xml.meta.XmlNamespaceDescriptor.getInstance()},
			true,
			null,
			true,
			true,
			"",
			false,
			true,
			false,
			true,
			false,
			false,
			true,
			true,
			1,
			1
		);
  public static final IMFWRelationDescriptor XML_MESSAGE_STYLES_BY_XML_MESSAGE_STYLES
		= new MFWRelationDescriptor("ApplicationWideContent",
			"XmlMessageStyles",
			com.sap.caf.foundation.mm.xml.meta.XmlMessageStyleDescriptor.getInstance(),
			new IMFWElementDescriptor[] {com.sap.caf.foundation.mm.xml.meta.XmlMessageStyleDescriptor.getInstance()},
			true,
			null,
			true,
			true,
			"",
			false,
			true,
			false,
			true,
			false,
			false,
			true,
			true,
			1,
			1
		);
  public static final IMFWRelationDescriptor IDENTIFICATION_SCHEMES_BY_IDENTIFICATION_SCHEMES
		= new MFWRelationDescriptor("ApplicationWideContent",
			"IdentificationSchemes",
			com.sap.caf.foundation.mm.basicdatatypes.meta.IdentificationSchemeDescriptor.getInstance(),
			new IMFWElementDescriptor[] {com.sap.caf.foundation.mm.basicdatatypes.meta.IdentificationSchemeDescriptor.getInstance()},
			true,
			null,
			true,
			true,
			"",
			false,
			true,
			false,
			true,
			false,
			false,
			true,
			true,
			1,
			1
		);
  /**
   * Unlike its siblings, the array lists twelve concrete term descriptors while the target stays
   * the general TermDescriptor. The string slot here carries "CONTAINER_BY_TERMS" instead of null.
   */
  public static final IMFWRelationDescriptor TERMS_BY_TERMS
		= new MFWRelationDescriptor("ApplicationWideContent",
			"Terms",
			com.sap.caf.foundation.mm.dictionary.meta.TermDescriptor.getInstance(),
			new IMFWElementDescriptor[] {com.sap.caf.foundation.mm.dictionary.meta.ActionTermDescriptor.getInstance(),
										  com.sap.caf.foundation.mm.dictionary.meta.BasicDataTypeTermDescriptor.getInstance(),
										  com.sap.caf.foundation.mm.dictionary.meta.BusinessObjectTermDescriptor.getInstance(),
										  com.sap.caf.foundation.mm.dictionary.meta.DataTypeTermDescriptor.getInstance(),
                                          com.sap.caf.foundation.mm.dictionary.meta.GlobalElementTermDescriptor.getInstance(),
                                          com.sap.caf.foundation.mm.dictionary.meta.OperationTermDescriptor.getInstance(),
                                          com.sap.caf.foundation.mm.dictionary.meta.ParameterTermDescriptor.getInstance(),
									      com.sap.caf.foundation.mm.dictionary.meta.PropertyTermDescriptor.getInstance(),
									      com.sap.caf.foundation.mm.dictionary.meta.QualifierTermDescriptor.getInstance(),
									      com.sap.caf.foundation.mm.dictionary.meta.QueryTermDescriptor.getInstance(),
									      com.sap.caf.foundation.mm.dictionary.meta.RepresentationTermDescriptor.getInstance(),
									      com.sap.caf.foundation.mm.dictionary.meta.ServiceInterfaceTermDescriptor.getInstance()},
			true,
			"CONTAINER_BY_TERMS",
			true,
			true,
			"",
			false,
			true,
			false,
			true,
			false,
			false,
			true,
			true,
			1,
			1
		);
  public static final IMFWRelationDescriptor FACETS_BY_FACETS
		= new MFWRelationDescriptor("ApplicationWideContent",
			"Facets",
			com.sap.caf.foundation.mm.basicdatatypes.meta.FacetDescriptor.getInstance(),
			new IMFWElementDescriptor[] {com.sap.caf.foundation.mm.basicdatatypes.meta.FacetDescriptor.getInstance()},
			true,
			null,
			true,
			true,
			"",
			false,
			true,
			false,
			true,
			false,
			false,
			true,
			true,
			1,
			1
		);
  /**
   * The odd one out among the ten: its descriptor array is empty, its string slot is
   * "COMMON_CONTENT_BY_COMMON_CONTENT", several flags are inverted and its closing integers are 0,
   * 1 rather than 1, 1.
   */
  public static final IMFWRelationDescriptor ENCLOSING_APPLICATION_BY_COMMON_CONTENT
		= new MFWRelationDescriptor("ApplicationWideContent",
			"EnclosingApplication",
			com.sap.caf.foundation.mm.cafmm.meta.ApplicationDescriptor.getInstance(),
			new IMFWElementDescriptor[] {},
			true,
			"COMMON_CONTENT_BY_COMMON_CONTENT",
			true,
			true,
			"",
			true,
			false,
			false,
			false,
			true,
			false,
			true,
			false,
			0,
			1
		);
  public static final IMFWRelationDescriptor AGENCIES_BY_AGENCIES
		= new MFWRelationDescriptor("ApplicationWideContent",
			"Agencies",
			com.sap.caf.foundation.mm.basicdatatypes.meta.AgencyDescriptor.getInstance(),
			new IMFWElementDescriptor[] {com.sap.caf.foundation.mm.basicdatatypes.meta.AgencyDescriptor.getInstance()},
			true,
			null,
			true,
			true,
			"",
			false,
			true,
			false,
			true,
			false,
			false,
			true,
			true,
			1,
			1
		);


  /**
   * Nothing is ever added here, so the attribute getters of this class return only inherited
   * attributes.
   */
  private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
  private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
  /**
   * Also left empty, so getInheritorDescriptors reports no inheritors for this element.
   */
  private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

  /**
   * Must stay below the list declarations, because static initializers run in text order and
   * adding to a list not yet created would throw a NullPointerException during class loading. The
   * add order here becomes the order getRelationsDescriptors returns, and it follows the
   * declaration order.
   */
  static
  {
    relationsDescriptors.add(ApplicationWideContentDescriptor.TECHNICAL_NAMESPACES_BY_TECHNICAL_NAMESPACES);
    relationsDescriptors.add(ApplicationWideContentDescriptor.CODE_LISTS_BY_CODE_LISTS);

    relationsDescriptors.add(ApplicationWideContentDescriptor.XSD_BUILT_IN_TYPES_BY_XSD_BUILT_IN_TYPES);

    relationsDescriptors.add(ApplicationWideContentDescriptor.XML_NAMESPACES_BY_XML_NAMESPACES);
    relationsDescriptors.add(ApplicationWideContentDescriptor.XML_MESSAGE_STYLES_BY_XML_MESSAGE_STYLES);
    relationsDescriptors.add(ApplicationWideContentDescriptor.IDENTIFICATION_SCHEMES_BY_IDENTIFICATION_SCHEMES);
    relationsDescriptors.add(ApplicationWideContentDescriptor.TERMS_BY_TERMS);

    relationsDescriptors.add(ApplicationWideContentDescriptor.FACETS_BY_FACETS);
    relationsDescriptors.add(ApplicationWideContentDescriptor.ENCLOSING_APPLICATION_BY_COMMON_CONTENT);

    relationsDescriptors.add(ApplicationWideContentDescriptor.AGENCIES_BY_AGENCIES);
  }

  /**
   * return all IMFWPropertyDescriptor
   */
  @Override
  public Collection<IMFWPropertyDescriptor> getAllDescriptors()
  {
    // Own descriptors go in first, attributes before relations, so they take precedence over
    // inherited ones with the same name.
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);

    // inherited descriptors are only added when no own descriptor has the same name
    Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
    List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
    Iterator<IMFWPropertyDescriptor> iter = superDescriptors.iterator();
    boolean addSuperDescriptor = true;
    while(iter.hasNext())
    {
      IMFWPropertyDescriptor superDescriptor = iter.next();
      // Reset for each inherited descriptor, so the value set at the declaration above never
      // affects the outcome.
      addSuperDescriptor = true;
       // Only own descriptors are scanned, because accepted inherited ones wait in
       // superDescriptorsToAdd, so two inherited descriptors sharing a name both survive. Example:
       // the superclass reports A and B, and one own descriptor's getName returns B. The result is
       // the ten own relations followed by A alone.
       Iterator<IMFWPropertyDescriptor> iter2 = all.iterator();
      while(iter2.hasNext())
      {
        IMFWPropertyDescriptor descriptor = iter2.next();

        // Matching is exact, case-sensitive String.equals on getName, and it is called on the
        // inherited descriptor's name, which therefore has to be non-null.
        if(superDescriptor.getName().equals(descriptor.getName()))
        {
          addSuperDescriptor = false;
          break;
        }
      }

      if(addSuperDescriptor)
      {
        superDescriptorsToAdd.add(superDescriptor);
      }
    }
    // Appended only after both loops finish, so the inner iterator over all is never disturbed by
    // a concurrent add. Each call builds a fresh list.
    all.addAll(superDescriptorsToAdd);
    return all;

  }

  /**
   * return all IMFWAttributeDescriptor
   * @return Collection
   */

  @Override
  public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors()
  {
    List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
    all.addAll(attributesDescriptors);
    // Unlike getAllDescriptors, there is no name filtering here. Inherited attributes follow own
    // ones even when a name repeats.
    all.addAll(super.getAllAttributesDescriptors());
    return all;
  }

  /**
   * return all IMFWRelationDescriptor
   * @return Collection
   */

  @Override
  public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors()
  {
    List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
    all.addAll(relationsDescriptors);
    // Same unfiltered concatenation for relations: the ten own relations first, then everything
    // the superclass reports.
    all.addAll(super.getAllRelationsDescriptors());
    return all;
  }

  /**
   * return a collection of IMFWPropertyDescriptors
   * @return Collection
   */

  @Override
  public Collection<IMFWPropertyDescriptor> getDescriptors()
  {
    // A new list of this class's own descriptors only, without anything inherited, so callers may
    // modify it freely.
    List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    all.addAll(attributesDescriptors);
    all.addAll(relationsDescriptors);
    return all;
  }

  /**
   * Returns a collection of IMFWAttributeDescriptors
   * @return Collection
   */

  @Override
  public Collection<IMFWAttributeDescriptor> getAttributesDescriptors()
  {
    // Returns the shared static list itself rather than a copy. A change made through the result
    // would be seen by every later caller and by the aggregate getters.
    return attributesDescriptors;
  }

  /**
   * Returns a collection of IMFWRelationDescriptors
   * @return Collection
   */

  @Override
  public Collection<IMFWRelationDescriptor> getRelationsDescriptors()
  {
    // Also the shared static list. Its order is the order of the adds in the static block.
    return relationsDescriptors;
  }

  /**
   * Returns a collection of IMFWElementDescriptor
   * @return Collection
   */

  @Override
  public Collection<IMFWElementDescriptor> getInheritorDescriptors()
  {
    return inheritorDescriptors;
  }

  /**
   * interface class
   * @return Class
   */
  @Override
  public Class getMetamodelClass()
  {
    // Returns the metamodel interface this descriptor stands for, as distinct from the element
    // name string returned by getName.
    return com.sap.caf.foundation.mm.cafmm.IApplicationWideContent.class;
  }

  /**
   * name of element without package
   * @return name of the element
   */
  @Override
  public String getName()
  {
    // Must stay equal to the first constructor argument of every relation field above.
    return "ApplicationWideContent";
  }

  @Override
  public boolean isAbstract()
  {
    // Reported as concrete, so elements of exactly this type can exist alongside any inheritors,
    // of which none are registered here.
    return false;
  }

  /**
   * Protected so that outside this package and its subclasses the only way to an instance is
   * getInstance.
   */
  protected ApplicationWideContentDescriptor()
  {
  }
}
