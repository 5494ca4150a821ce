/*
 * Declares a typed reference from a model element to an IType, carrying XSD-style cardinality
 * bounds, attribute-argument relations, an optional proxy in place of the referenced type, and a
 * list of aspects. Collections are changed through add, remove and clear methods, and the removals
 * and clears report their outcome as a Status. Bounds have check methods that return a Status, so
 * a caller can test values before calling the matching setters. Aspects can be fetched all at
 * once, by name, by kind, or as the first of a kind.
 */
package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect;

import java.util.Collection;

public interface ITypeReference extends IQualifiedName {
    
    /**
     * OCCURS_INFINITE and MAX_OCCURS_INFINITY are both -1, so a maxOccurs of -1 stands for an
     * unbounded upper limit; for example min 0 with max -1 allows zero or more, and min 1 with max
     * 1 exactly one.
     */
    public static final long OCCURS_INFINITE = -1; 
    public static final long OCCURS_ONE = 1;
    public static final long OCCURS_ZERO = 0;
    public static final long MAX_OCCURS_INFINITY = -1;
    
    /**
     * Looks up a single aspect by its name among the aspects returned by getTypeReferenceAspects.
     */
    public abstract ITypeReferenceAspect getTypeReferenceAspectFromTypeReferenceAspectsByName(String name);

    public abstract long getMaxOccurs();

    public abstract void setMaxOccurs(long maxOccurs);

    public abstract long getMinOccurs();

    public abstract void setMinOccurs(long minOccurs);

    public abstract Collection<IAttributeArgumentRelation> getAttributeRelations();

    public abstract void addToAttributeRelations(IAttributeArgumentRelation newInstance);

    /**
     * Removal and clearing return a Status rather than a boolean, so failures arrive as messages.
     */
    public abstract Status removeFromAttributeRelations(IAttributeArgumentRelation oldInstance);

    public abstract Status clearAttributeRelations();

    public abstract IOperationMessage getEnclosingOperationMessage();

    public abstract IType getReferenced();

    public abstract void setReferenced(IType referenced);

    public abstract Status removeReferenced();

    /**
     * The proxy is a separate link from getReferenced, with its own remove method.
     */
    public abstract IProxy getReferencedProxy();

    public abstract Status removeReferencedProxy();

    public abstract Collection<ITypeReferenceAspect> getTypeReferenceAspects();

    public abstract Status removeFromTypeReferenceAspects(ITypeReferenceAspect oldInstance);

    public abstract Status clearTypeReferenceAspects();

    /**
     * Each setNew method creates a proxy of the named kind, installs it as the referenced proxy
     * and returns it so the caller can fill it in.
     */
    public abstract IBONodeEntityProxy setNewBONodeEntityProxyAsReferencedProxy();

    public abstract IBONodeProxy setNewBONodeProxyAsReferencedProxy();

    /**
     * Each addNew method creates an aspect of the named kind, appends it to the aspect list and
     * returns it.
     */
    public abstract IJavaTypeReferenceAspect addNewJavaTypeReferenceAspectToTypeReferenceAspects();

    public abstract IProxy setNewProxyAsReferencedProxy();

    public abstract ITypeReferenceAspect addNewTypeReferenceAspectToTypeReferenceAspects();

    public abstract IXSDTypeReferenceAspect addNewXSDTypeReferenceAspectToTypeReferenceAspects();

    /**
     * The getFirst methods return one aspect of a kind, the matching plural methods the whole
     * collection of that kind.
     */
    public abstract IJavaTypeReferenceAspect getFirstJavaTypeReferenceAspectFromTypeReferenceAspects();

    public abstract Collection<IJavaTypeReferenceAspect> getJavaTypeReferenceAspectFromTypeReferenceAspects();

    public abstract ITypeReferenceAspect getFirstTypeReferenceAspectFromTypeReferenceAspects();

    public abstract Collection<ITypeReferenceAspect> getTypeReferenceAspectFromTypeReferenceAspects();

    public abstract IXSDTypeReferenceAspect getFirstXSDTypeReferenceAspectFromTypeReferenceAspects();

    public abstract Collection<IXSDTypeReferenceAspect> getXSDTypeReferenceAspectFromTypeReferenceAspects();

    public abstract boolean isSimple();

    public abstract boolean isReadOnly();

    public abstract boolean isCollection();

    /**
     * These two methods let callers test for and set an unbounded maximum without comparing
     * against -1 themselves.
     */
    public abstract boolean isMaxOccursInfinite();

    public abstract void setMaxOccursInfinite();

    /**
     * Returns a raw Collection, unlike queryTypeReferencePaths, which declares ITypeReferencePath
     * elements.
     */
    public abstract Collection getTypeReferencePathsToElement();

    /**
     * Check methods return a Status instead of a boolean, so the caller can see the messages
     * before calling setMinOccurs or setMaxOccurs.
     */
    public abstract Status canSetMinOccurs(long minOccurs);

    public abstract Status canSetMaxOccurs(long maxOccurs);

    /**
     * Takes both bounds in one call, so a new minimum can be checked together with the new maximum
     * it will be paired with.
     */
    public abstract Status canSetCardinality(long minOccurs, long maxOccurs);

    /**
     * Queries the type reference paths of this type reference.
     * 
     * @return a collection of type reference paths
     */
    public abstract Collection<ITypeReferencePath> queryTypeReferencePaths();

    public String getOutputParameterName();

    public String getJavaName();

}
