/*
 * Copies a structure model element into a target host during replication, and later points the
 * copied attributes at the copied types. The base class creates the new instance. This code then
 * copies the name, flags, Java structure aspect, attributes with their XSD, Java and DDIC aspects,
 * and the "gen_conf" configuration. A source-to-replica structure map is kept in the
 * ReplicationContext under STRUCTURE_REPLICATOR_SPECIFIC_DATA, so a structure asked for again gets
 * the same replica. finalizeReplicationOfElement reads that map and the simple type replicator's
 * map to repoint replica attributes, so it depends on replicateElement having run first in the
 * same context.
 */
package com.sap.caf.foundation.mfw.refactoring.replicators;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.StatusAndResult;
import com.sap.caf.foundation.mfw.refactoring.IReplicator;
import com.sap.caf.foundation.mfw.refactoring.ReplicationContext;
import com.sap.caf.foundation.mfw.refactoring.ReplicationResult;
import com.sap.caf.foundation.mfw.refactoring.StructureReplicationResult;
import com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.meta.PackageDescriptor;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IEntry;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Every public entry point casts its source element to IStructure, so this replicator expects
 * structure elements only.
 */
class StructureReplicator extends AbstractReplicator {

	/**
	 * Generic wrapper prefixes that replicateJavaAttributeAspect keeps verbatim when it rewrites a
	 * Java class name such as java.util.List<...>.
	 */
	private  static final String JAVA_UTIL_LIST =  "java.util.List";
	private  static final String JAXB_ELEMENT =  "javax.xml.bind.JAXBElement";

	/**
	 * this is the key under which the mapping source structure -->
	 * replicated structure is kept inside the ReplicationContext
	 */
	static String STRUCTURE_REPLICATOR_SPECIFIC_DATA = "STRUCTURE_REPLICATOR_SPECIFIC_DATA";

	public StructureReplicator() {
		super();

	}

	@Override
	protected ReplicationResult replicateElement(final IMFWElement srcElement, final IMFWElement targetHost, final IMFWRelationDescriptor targetRelationDescriptor, final Collection<IMFWElement> renamedElements, final ReplicationContext ctx) {
		// Each top-level call gets a fresh attribute map. It collects source-to-replica attribute
		// pairs plus self-mappings for named referenced structures, and it is returned inside the
		// StructureReplicationResult.
		Map<IAttribute, IAttribute> attrMappings = new HashMap<IAttribute, IAttribute>();
		// The structure map is created lazily on the first call and then shared by every later
		// call with the same context, which is what lets replicateStructure return an existing
		// replica instead of copying twice.
		Map<IStructure,IStructure> structMap = (Map<IStructure,IStructure>)ctx.getReplicatorSpecificData().get(STRUCTURE_REPLICATOR_SPECIFIC_DATA);
		if (structMap == null) {
			structMap = new HashMap<IStructure,IStructure>();
			ctx.getReplicatorSpecificData().put(STRUCTURE_REPLICATOR_SPECIFIC_DATA, structMap);
		}

		return replicateStructure(srcElement,targetHost,targetRelationDescriptor,renamedElements,ctx, attrMappings, structMap);

	}

	@Override
	public Status finalizeReplicationOfElement(final IMFWElement srcElement, final IMFWElement targetHost, final IMFWRelationDescriptor targetRelationDescriptor, final ReplicationContext ctx) {

		// simpleMap may be null when no simple type was replicated; reassociateAttribute copes
		// with a null map by leaving the reference unchanged.
		Map<ISimpleType,ISimpleType> simpleMap = (Map<ISimpleType,ISimpleType>)ctx.getReplicatorSpecificData().get(SimpleTypeReplicator.SIMPLE_REPLICATOR_SPECIFIC_DATA);
		Map<IStructure,IStructure> structMap = (Map<IStructure,IStructure>)ctx.getReplicatorSpecificData().get(STRUCTURE_REPLICATOR_SPECIFIC_DATA);
		// No map means no structure was replicated in this context, so there is nothing to
		// repoint; the method returns null on both paths.
		if (structMap == null) {
			return null;
		}

		reassociateStructureAttributes((IStructure)srcElement, simpleMap,  structMap, ctx);
		return null;

	}



	private void reassociateStructureAttributes(final IStructure srcStructure, final Map<ISimpleType,
			ISimpleType>simpleMap, final Map<IStructure, IStructure> structMap,
			final ReplicationContext ctx) {
		// Starts the recursion with an empty visited set so that cyclic structure references
		// terminate.
		reassociateStructureAttributes(srcStructure, simpleMap, structMap, ctx, new HashSet<IStructure>());
	}

	private void reassociateStructureAttributes(final IStructure srcStructure, final Map<ISimpleType,
			ISimpleType>simpleMap, final Map<IStructure, IStructure> structMap,
			final ReplicationContext ctx, final Set<IStructure> visited) {

		boolean deepReplication = ctx.isDeeplyReplicated();

		// Set.add returns false for a structure already seen, so for A referencing B referencing A
		// the second visit of A stops at once.
		if (!visited.add(srcStructure)) {
			return;//detected a loop
		}

		// Anonymous structures are never put into structMap, so they return here; their attributes
		// already got replicated types while they were being copied.
		IStructure replicatedStructure = structMap.get(srcStructure);
		if (replicatedStructure == null) {
			return;//nothing to reassociate
		}

		List<IAttribute> srcAttributes =  srcStructure.getAttributes();
		List<IAttribute> replicatedAttributes =  replicatedStructure.getAttributes();

		// Attributes are paired by index, which relies on replicateStructureAttributes appending
		// replica attributes in source order; the assert checks the names agree when assertions
		// are enabled.
		for (int i=0;i< srcAttributes.size();i++) {
			IAttribute srcAtribute = srcAttributes.get(i);
			IAttribute targetAttribute = replicatedAttributes.get(i);

			assert (srcAtribute.getName().equals(targetAttribute.getName()));

			IType srcReferenced = srcAtribute.getReferenced();

			 reassociateAttribute(targetAttribute,
					 srcReferenced,simpleMap,structMap);

			// Only deep replication copies named referenced structures, so only then is there a
			// replica below worth descending into.
			if (deepReplication) {
				if (srcReferenced instanceof IStructure) {
					reassociateStructureAttributes((IStructure)srcReferenced, simpleMap,  structMap, ctx, visited);
				}
			}
		}

	}

	/**
	 * Repoints one replica attribute at the replica of its source type. If the type was not
	 * replicated or the map is absent, the lookup yields null and the attribute keeps its current
	 * reference; for example, a named structure in shallow mode stays pointing at the original.
	 */
	private void reassociateAttribute(final IAttribute targetAttribute,
									  final IType srcReferenced,
									  final Map<ISimpleType, ISimpleType> simpleMap,
									  final Map<IStructure, IStructure> structMap) {

		IType newReferenced = null;

		if (srcReferenced instanceof ISimpleType) {
			 newReferenced = simpleMap !=null?
					(ISimpleType)simpleMap.get(srcReferenced):null;

		}
		else if (srcReferenced instanceof IStructure) {
			newReferenced = structMap != null?(IStructure)structMap.get(srcReferenced):null;
		}

		if (newReferenced != null) {
			targetAttribute.setReferenced(newReferenced);
		}


	}



	/**
	 * Copies one structure and returns its replica with status, renames and attribute mappings. On
	 * copy or naming errors it returns early with a null attribute map, and with a null element if
	 * the copy itself failed.
	 */
	private ReplicationResult replicateStructure(final IMFWElement srcElement, final IMFWElement targetHost, final IMFWRelationDescriptor targetRelationDescriptor, final Collection<IMFWElement> renamedElements, final ReplicationContext ctx, final Map<IAttribute, IAttribute> attrMappings, final Map<IStructure, IStructure> structMap) {

		// the status object for our operation
		Status status = new Status();

		// the casted objects
		IStructure srcStructure = (IStructure) srcElement;

		// it can be already replicated if we have it in the map
		if (structMap.get(srcStructure) != null) {
			// processed already
			return new StructureReplicationResult(structMap.get(srcStructure),
					status, renamedElements, attrMappings);
		}

		// ok, let the base class do the basic work to create the new instance
		StatusAndResult statusAndResult = copyElementInstance(srcStructure, targetHost, targetRelationDescriptor);
		// The copy's status is merged first so its errors decide whether to continue.
		status.addStatus(statusAndResult.getStatus());
		// if we have errors, return the current status
		if (status.hasErrors()) {
			return new StructureReplicationResult(null, status,
					renamedElements, null);
		}

		// ok, get replicated structure ptr
		IStructure replicatedStructure = (IStructure) statusAndResult.getElement();

		// our structure has also a name, we need to set it on the replicated
		// structure
		status.addStatus(setElementName(replicatedStructure,
				srcStructure.getName(), renamedElements));
		// errors?
		if (status.hasErrors()) {
			return new StructureReplicationResult(replicatedStructure, status, renamedElements, null);
		}

		// it has to be replicated as well, so put the new mapping into the main
		// map
		if (!srcStructure.isAnnonymous()) {
			structMap.put(srcStructure, replicatedStructure);
		}

		// set the primary attributes
		replicatedStructure.setAnnonymous(srcStructure.isAnnonymous());
		// The super type is carried over by reference; it is not replicated.
		replicatedStructure.setSuperType(srcStructure.getSuperType());
		replicatedStructure.setVersion(srcStructure.getVersion());
		replicatedStructure.setVisibility(srcStructure.getVisibility());
		replicatedStructure.setTypeReuseRestricted(srcStructure.isTypeReuseRestricted());

		// the structure aspect
		replicateJavaStructureAspect(srcStructure, replicatedStructure);

		// and now work with the attributes
		replicateStructureAttributes(srcStructure, replicatedStructure, renamedElements, ctx, attrMappings, structMap);

		// configs
		replicateStructureConfigurations(srcStructure, replicatedStructure);

		return new StructureReplicationResult(replicatedStructure, status,
				renamedElements, attrMappings);
	}





	/**
	 * Copies description and version from the first Java structure aspect only; a source without
	 * one leaves the replica untouched.
	 */
	private void replicateJavaStructureAspect(final IStructure srcStructure, final IStructure replicatedStructure) {
		// get the java structure aspect, try only the first one
		IJavaStructureAspect srcJavaStructureAspect = srcStructure.getFirstJavaStructureAspectFromAspects();
		if (srcJavaStructureAspect == null) {
			return;
		}

		// There is no null check here, so the replica must already carry a Java structure aspect
		// whenever the source has one.
		IJavaStructureAspect replicatedJavaStructureAspect = replicatedStructure.getFirstJavaStructureAspectFromAspects();
		replicatedJavaStructureAspect.setDescription(srcJavaStructureAspect.getDescription());
		replicatedJavaStructureAspect.setVersion(srcJavaStructureAspect.getVersion());
	}

	private void replicateStructureAttributes(final IStructure srcStructure, final IStructure replicatedStructure, final Collection<IMFWElement> renamedElements, final ReplicationContext ctx, final Map<IAttribute, IAttribute> attrMappings, final Map<IStructure, IStructure> structMap) {

		List<IAttribute> srcAttributes = srcStructure.getAttributes();
		for (IAttribute srcAttr : srcAttributes) {
			// A new attribute is appended for each source attribute in order, which the index
			// pairing in reassociateStructureAttributes depends on.
			IAttribute dstAttr = replicatedStructure.addNewAttributeToAttributes();
			// we copy name/description/version
			dstAttr.setName(srcAttr.getName());
			dstAttr.setDescription(srcAttr.getDescription());
			// After name, description and version, the reference is resolved through
			// getReplicatedType. That call may replicate an anonymous or deeply replicated
			// structure recursively before this attribute is finished.
			dstAttr.setVersion(srcAttr.getVersion());
			// the referenced item
			dstAttr.setReferenced(getReplicatedType(srcAttr.getReferenced(), replicatedStructure.getEnclosingPackage(),
					renamedElements, ctx, attrMappings, structMap));
			// the min/max
			dstAttr.setMinOccurs(srcAttr.getMinOccurs());
			dstAttr.setMaxOccurs(srcAttr.getMaxOccurs());
			// attribute aspects
			replicateXSDAttributeAspect(srcAttr, dstAttr);
			// The Java aspect must be copied after the reference is set, because it reads
			// dstAttr.getReferenced() to derive the new class name.
			replicateJavaAttributeAspect(srcAttr, dstAttr);
			replicateDDicAttributeAspect(srcAttr, dstAttr);
			// Recorded only once the attribute is fully built, alongside any self-mappings added
			// while resolving its reference.
			attrMappings.put(srcAttr, dstAttr);
		}
	}

	/**
	 * Copies the first DDIC aspect field by field, reusing the destination's first DDIC aspect or
	 * adding one if it has none.
	 */
	private void replicateDDicAttributeAspect(final IAttribute srcAttr, final IAttribute dstAttr) {
		// get it
		IDDICAttributeAspect srcDDicAspect = srcAttr.getFirstDDICAttributeAspectFromAttributeAspects();
		if (srcDDicAspect == null) {
			return;
		}

		// try to get the first aspect, if null->add a new one
		IDDICAttributeAspect dstDDicAspect = dstAttr.getFirstDDICAttributeAspectFromAttributeAspects();
		if (dstDDicAspect == null) {
			dstDDicAspect = dstAttr.addNewDDICAttributeAspectToAttributeAspects();
		}

		// copy over the flags
		dstDDicAspect.setName(srcDDicAspect.getName());
		dstDDicAspect.setDbDefault(srcDDicAspect.getDbDefault());
		dstDDicAspect.setDescription(srcDDicAspect.getDescription());
		dstDDicAspect.setIndexed(srcDDicAspect.isIndexed());
		dstDDicAspect.setNotNull(srcDDicAspect.isNotNull());
		dstDDicAspect.setLanguageDependent(srcDDicAspect.isLanguageDependent());
		dstDDicAspect.setLength(srcDDicAspect.getLength());
		dstDDicAspect.setVersion(srcDDicAspect.getVersion());

	}

	/**
	 * Copies the first Java attribute aspect and then rewrites its fully qualified class name to
	 * match the attribute's new referenced type.
	 */
	private void replicateJavaAttributeAspect(final IAttribute srcAttr, final IAttribute dstAttr) {
		// get it
		IJavaAttributeAspect srcAspect = srcAttr.getFirstJavaAttributeAspectFromAttributeAspects();
		if (srcAspect == null) {
			return;
		}
		// get the destination one, if it does not exist create a new one
		IJavaAttributeAspect dstAspect = dstAttr.getFirstJavaAttributeAspectFromAttributeAspects();
		if (dstAspect == null) {
			dstAspect = dstAttr.addNewJavaAttributeAspectToAttributeAspects();
		}

		// set the supported attributes
		dstAspect.setArray(srcAspect.isArray());
		dstAspect.setDescription(srcAspect.getDescription());
		dstAspect.setVersion(srcAspect.getVersion());
		dstAspect.setName(srcAspect.getName());

		// A null or blank source class name leaves only the array flag, description, version and
		// name copied.
		String srcClassName = srcAspect.getFullyQualifiedClassName();
		if (srcClassName == null || srcClassName.trim().length() == 0) {
			return;
		}

		IType srcReferenced = srcAttr.getReferenced();
		IType dstReferenced = dstAttr.getReferenced();
		String dstClassName = null;
		// The target class name comes from the new referenced type: the deep simple-type Java
		// aspect, or the structure's first Java structure aspect. Any other kind of type throws
		// IllegalStateException naming the attribute.
		if (dstReferenced instanceof ISimpleType) {
			IJavaSimpleTypeAspect javaSimpleTypeAspect = ((ISimpleType)dstReferenced).getFirstJavaSimpleTypeAspectFromAspectsDeeply();
			dstClassName = javaSimpleTypeAspect != null ? javaSimpleTypeAspect.getFullyQualifiedClassName() : null;
		} else if (dstReferenced instanceof IStructure) {
			dstClassName = ((IStructure)dstReferenced).getFirstJavaStructureAspectFromAspects().getFullyQualifiedClassName();
		} else {
            StringBuilder err = new StringBuilder();
            err.append(dstAttr.getDetailedDescription()).append(" refers unknown type");
            throw new IllegalStateException(err.toString());
		}

		//if referenced type hasn't changed (i.e. original attr is annon. simple)
		//no need to update anything (and even getting new class name can fail, because referenced has no java aspect)
		 if (srcReferenced.equals(dstReferenced)) {
			 // An unchanged reference keeps the source class name verbatim.
			 dstAspect.setFullyQualifiedClassName(srcAspect.getFullyQualifiedClassName());
			 return;
		 }

		// Generic names are split at "<". Take src "java.util.List<a.b.Foo>" with dst class
		// "x.y.Bar": the tokens are "java.util.List" and "a.b.Foo>", and one ">" is to be
		// appended. The first token is kept as "java.util.List<". The second becomes "x.y." plus
		// getCorrectClassName("Foo"), which is "Bar". The result is "java.util.List<x.y.Bar>".
		StringBuilder className = new StringBuilder();
		if (srcClassName.contains("<")) {
			StringTokenizer tokenizer = new StringTokenizer(srcClassName, "<");
			int terminatorsToAppend = tokenizer.countTokens()-1;
			while (tokenizer.hasMoreTokens()) {
				String token = tokenizer.nextToken();
				//of course, this is pretty primitive but should work for now
				if (JAVA_UTIL_LIST.equals(token) || JAXB_ELEMENT.equals(token)) {
					className.append(token).append("<");
				} else {
					// The package comes from the destination class name, while the simple name is
					// cut from the token between its last "." and its first ">".
					className.append((String)dstClassName.subSequence(0, dstClassName.lastIndexOf(".")));
					className.append(".");
					className.append(getCorrectClassName(
							token.substring(token.lastIndexOf(".") + 1, token.indexOf(">")), dstReferenced));
				}
			}
			for (int i = 0; i < terminatorsToAppend; i++) {
				className.append(">");
			}
		} else {
			// A non-generic name such as "a.b.Foo" with dst "x.y.Bar" becomes "x.y." plus
			// getCorrectClassName("Foo").
			className.append((String)dstClassName.subSequence(0, dstClassName.lastIndexOf(".")));
			className.append(".");
			className.append(getCorrectClassName(
					srcClassName.substring(srcClassName.lastIndexOf(".") + 1), dstReferenced));
		}
		dstAspect.setFullyQualifiedClassName(className.toString());
	}


	/**
	 * Simple types and unknown kinds return the name unchanged. Structures return the simple name
	 * of the destination's Java class, so "Foo" against "x.y.Bar" gives "Bar". A structure without
	 * a Java structure aspect throws IllegalStateException.
	 */
	private String getCorrectClassName(String className, IType dstReferenced) {
		 if (dstReferenced instanceof ISimpleType) {
			 // simple types keep the simple class name unchanged
			 return className;
		 } else if (dstReferenced instanceof IStructure) {
			IJavaStructureAspect dstJavaStructureAspect = ((IStructure)dstReferenced).getFirstJavaStructureAspectFromAspects();
			if (dstJavaStructureAspect == null) {
				throw new IllegalStateException("The structure " + dstReferenced.getFullyQualifiedName()+" has not Java Structure Aspect!");
			}
			String qualifiedClassName = dstJavaStructureAspect.getFullyQualifiedClassName();
			String dstClassName = qualifiedClassName.substring(qualifiedClassName.lastIndexOf(".") + 1);
			 if (className == null || className.equals(dstClassName)) {
				 return className;
			 }
			 return dstClassName;

		 }
		 return className;

	}





	/**
	 * Copies the first XSD type reference aspect, reusing the destination's first one or adding
	 * one when it has none.
	 */
	private void replicateXSDAttributeAspect(final IAttribute srcAttr, final IAttribute dstAttr) {
		// get it
		IXSDTypeReferenceAspect srcAspect = srcAttr.getFirstXSDTypeReferenceAspectFromTypeReferenceAspects();
		if (srcAspect == null) {
			return;
		}
		// get the destination one, if it does not exist create a new one
		IXSDTypeReferenceAspect dstAspect = dstAttr.getFirstXSDTypeReferenceAspectFromTypeReferenceAspects();
		if (dstAspect == null) {
			dstAspect = dstAttr.addNewXSDTypeReferenceAspectToTypeReferenceAspects();
		}

		// set the supported attributes
		dstAspect.setName(srcAspect.getName());
		dstAspect.setDescription(srcAspect.getDescription());
		dstAspect.setDefaultValue(srcAspect.getDefaultValue());
		dstAspect.setFieldType(srcAspect.getFieldType());
		dstAspect.setNillable(srcAspect.isNillable());
		dstAspect.setXmlAttribute(srcAspect.isXmlAttribute());
		dstAspect.setVersion(srcAspect.getVersion());

	}

	/**
	 * Only the configuration named "gen_conf" is copied, and only its "generate" entry. A new
	 * configuration is always added to the replica rather than reusing an existing one.
	 */
	private void replicateStructureConfigurations(final IStructure srcStructure, final IStructure replicatedStructure) {
		
		IConfiguration srcConfiguration = srcStructure.getConfigurationFromConfigurationsByName("gen_conf");
		if (srcConfiguration == null) {
			return;
		}
		
		IConfiguration dstConfiguration = replicatedStructure.addNewConfigurationToConfigurations();
		dstConfiguration.setName("gen_conf");
		IEntry entry = dstConfiguration.addNewEntryToEntries();
		entry.setKey("generate");
		entry.setValue(srcConfiguration.getEntryByKey("generate").getValue());
	}

	/**
	 * Decides what a replica attribute should reference. Anonymous types are copied into the
	 * replica's package, named structures are copied only under deep replication, and other named
	 * types are shared as they are.
	 */
	private IType getReplicatedType(IType referenced, IPackage pack,
			Collection<IMFWElement> renamedElements, ReplicationContext ctx,
			Map<IAttribute, IAttribute> attrMappings, 
			Map<IStructure, IStructure> structMap) {
		boolean deepReplication = ctx.isDeeplyReplicated();
		
		if (referenced instanceof IStructure) {
			if (referenced.isAnnonymous()) {
				// An anonymous structure is copied inline. Its renames go to a throwaway set
				// instead of the caller's collection, and it shares this call's attribute and
				// structure maps.
				ReplicationResult result = replicateStructure(referenced, pack,PackageDescriptor.TYPES_BY_TYPES, new HashSet<IMFWElement>(), ctx, attrMappings, structMap);
				return (IType)result.getReplicatedElement();
			} else {
				//map the structure for later-on reassociation
				StructureMappingVisitor.getInstance().visit((IStructure)referenced ,attrMappings);

				// Every attribute reachable from the named structure has just been mapped to
				// itself in attrMappings. Only deep replication goes on to copy the structure; in
				// shallow mode the original is referenced.
				if (deepReplication) {			
					ReplicationResult result = replicateStructure(referenced, pack,PackageDescriptor.TYPES_BY_TYPES, renamedElements, ctx, attrMappings, structMap);
					return (IType)result.getReplicatedElement();
				}
			}
			return referenced;
		}
		// A non-structure anonymous type is handed to the replicator registered for its runtime
		// class, which also targets the types relation of the given package.
		if (referenced.isAnnonymous()) {
            IReplicator replicator = ReplicatorRegistry.getInstance().getReplicator(referenced.getClass());
			ReplicationResult result = replicator.replicate(referenced, pack,PackageDescriptor.TYPES_BY_TYPES, ctx);
			return (IType)result.getReplicatedElement();
		}
		return referenced;
	}
	/**
	 * this class traverses the structure hierarchy and maps
	 * every reachable attribute onto itself
	 *
	 */
	private static class StructureMappingVisitor {
		//singleton instance
		private static StructureMappingVisitor instance_;
		/**
		 * Lazy singleton; synchronized so that concurrent first calls create a single instance.
		 * The visitor keeps no state between calls.
		 */
		public synchronized static StructureMappingVisitor getInstance() {
			if (instance_ == null) {
				instance_ = new StructureMappingVisitor();
			}
			return instance_;
		}
		public void visit(IStructure structure,  Map<IAttribute, IAttribute> attrMappings) {
			 traverseStructure(structure,attrMappings, new HashSet<IStructure>());
		}
		private void traverseStructure(IStructure structure, Map<IAttribute, IAttribute> attrMappings,  Set<IStructure> visited) {
			// The visited set stops recursion on cyclic structure references.
			if (visited.contains(structure)) {
				return;//detected a loop
			}
			visited.add(structure);
			List<IAttribute> attrs = structure.getAttributes();
			for (IAttribute attr:attrs) {
				// Each reachable attribute maps to itself, marking it as reachable without
				// pointing at any replica.
				attrMappings.put(attr, attr); //put the attribute into the mapping
				IType referencedType = attr.getReferenced();
				if (referencedType instanceof IStructure) {
					traverseStructure((IStructure)referencedType,attrMappings, visited);
				}
			}

		}

	}
	/**
	 * Besides whatever the base class reports, a structure also brings along another structure
	 * only in deep mode, and only when some attribute reachable from it references that structure.
	 */
	@Override
	public boolean willReplicateAlso(IMFWElement element, IMFWElement additionalElement, ReplicationContext ctx) {
		if (super.willReplicateAlso(element, additionalElement, ctx)) {
			return true;
		}
		if (!(additionalElement instanceof IStructure)) {
			return false;
		}
		if (!ctx.isDeeplyReplicated()) {
			return false;
		}
		IStructure additionalStructure = (IStructure) additionalElement;
		IStructure structure = (IStructure) element;

		Map<IAttribute, IAttribute> attrMappings = new HashMap<IAttribute, IAttribute>();
		//collect all attributes reachable from the structure
		StructureMappingVisitor.getInstance().visit(structure, attrMappings);
		boolean found = false;
		for (IAttribute attribute:attrMappings.keySet()) {
			// Each reachable attribute is expected to have a non-null referenced type, since
			// equals is called on it directly.
			if (attribute.getReferenced().equals(additionalStructure)) {
				found = true;
				break;
			}
		}
		return found;
	}
}
