package org.renrovan.xsams.schema;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the org.renrovan.xsams.schema package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _CollisionInducedAbsorptionCrossSectionTypeSpeciesRef_QNAME = new QName("http://renrovan.org/xml/xsams/0.3", "SpeciesRef");
    private final static QName _PrimaryTypeSourceRef_QNAME = new QName("http://renrovan.org/xml/xsams/0.3", "SourceRef");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.renrovan.xsams.schema
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ModesType }
     * 
     */
    public ModesType createModesType() {
        // The factory holds nothing but two constant QNames, so one instance can be shared. Every
        // create method returns a new object with no link to the factory or to earlier results.
        return new ModesType();
    }

    /**
     * Create an instance of {@link Particles}
     * 
     */
    public Particles createParticles() {
        return new Particles();
    }

    /**
     * Create an instance of {@link ParticleType}
     * 
     */
    public ParticleType createParticleType() {
        return new ParticleType();
    }

    /**
     * Create an instance of {@link Functions }
     * 
     */
    public Functions createFunctions() {
        return new Functions();
    }

    /**
     * Create an instance of {@link FunctionType }
     * 
     */
    public FunctionType createFunctionType() {
        return new FunctionType();
    }

    /**
     * Create an instance of {@link Radiative }
     * 
     */
    public Radiative createRadiative() {
        return new Radiative();
    }

    /**
     * Create an instance of {@link AbsorptionCrossSectionType }
     * 
     */
    public AbsorptionCrossSectionType createAbsorptionCrossSectionType() {
        return new AbsorptionCrossSectionType();
    }

    /**
     * Create an instance of {@link CollisionInducedAbsorptionCrossSectionType }
     * 
     */
    public CollisionInducedAbsorptionCrossSectionType createCollisionInducedAbsorptionCrossSectionType() {
        return new CollisionInducedAbsorptionCrossSectionType();
    }

    /**
     * Create an instance of {@link RadiativeTransitionType }
     * 
     */
    public RadiativeTransitionType createRadiativeTransitionType() {
        return new RadiativeTransitionType();
    }

    /**
     * Create an instance of {@link Environments }
     * 
     */
    public Environments createEnvironments() {
        return new Environments();
    }

    /**
     * Create an instance of {@link EnvironmentType }
     * 
     */
    public EnvironmentType createEnvironmentType() {
        return new EnvironmentType();
    }

    /**
     * Create an instance of {@link Collisions }
     * 
     */
    public Collisions createCollisions() {
        return new Collisions();
    }

    /**
     * Create an instance of {@link CollisionalTransitionType }
     * 
     */
    public CollisionalTransitionType createCollisionalTransitionType() {
        return new CollisionalTransitionType();
    }

    /**
     * Create an instance of {@link Methods }
     * 
     */
    public Methods createMethods() {
        return new Methods();
    }

    /**
     * Create an instance of {@link MethodType }
     * 
     */
    public MethodType createMethodType() {
        return new MethodType();
    }

    /**
     * Create an instance of {@link Atoms }
     * 
     */
    public Atoms createAtoms() {
        return new Atoms();
    }

    /**
     * Create an instance of {@link AtomType }
     * 
     */
    public AtomType createAtomType() {
        return new AtomType();
    }

    /**
     * Create an instance of {@link Sources }
     * 
     */
    public Sources createSources() {
        return new Sources();
    }

    /**
     * Create an instance of {@link SourceType }
     * 
     */
    public SourceType createSourceType() {
        return new SourceType();
    }

    /**
     * Create an instance of {@link Solids }
     * 
     */
    public Solids createSolids() {
        return new Solids();
    }

    /**
     * Create an instance of {@link SolidType }
     * 
     */
    public SolidType createSolidType() {
        return new SolidType();
    }

    /**
     * Create an instance of {@link org.renrovan.xsams.schema.XSAMSData }
     * 
     */
    public XSAMSData createXSAMSData() {
        return new XSAMSData();
    }

    /**
     * Create an instance of {@link SpeciesType }
     * 
     */
    public SpeciesType createSpeciesType() {
        return new SpeciesType();
    }

    /**
     * Create an instance of {@link ProcessesType }
     * 
     */
    public ProcessesType createProcessesType() {
        return new ProcessesType();
    }

    /**
     * Create an instance of {@link Molecules }
     * 
     */
    public Molecules createMolecules() {
        return new Molecules();
    }

    /**
     * Create an instance of {@link MoleculeType }
     * 
     */
    public MoleculeType createMoleculeType() {
        return new MoleculeType();
    }

    /**
     * Create an instance of {@link NonRadiative}
     * 
     */
    public NonRadiative createNonRadiative() {
        return new NonRadiative();
    }

    /**
     * Create an instance of {@link NonRadiativeTransitionType }
     * 
     */
    public NonRadiativeTransitionType createNonRadiativeTransitionType() {
        return new NonRadiativeTransitionType();
    }

    /**
     * Create an instance of {@link DataType }
     * 
     */
    public DataType createDataType() {
        return new DataType();
    }

    /**
     * Create an instance of {@link ShellType }
     * 
     */
    public ShellType createShellType() {
        return new ShellType();
    }

    /**
     * Create an instance of {@link MolecularStateType }
     * 
     */
    public MolecularStateType createMolecularStateType() {
        return new MolecularStateType();
    }

    /**
     * Create an instance of {@link DataSeriesAccuracyType }
     * 
     */
    public DataSeriesAccuracyType createDataSeriesAccuracyType() {
        return new DataSeriesAccuracyType();
    }

    /**
     * Create an instance of {@link DataSetType }
     * 
     */
    public DataSetType createDataSetType() {
        return new DataSetType();
    }

    /**
     * Create an instance of {@link ExpressionType }
     * 
     */
    public ExpressionType createExpressionType() {
        return new ExpressionType();
    }

    /**
     * Create an instance of {@link MolecularChemicalSpeciesType }
     * 
     */
    public MolecularChemicalSpeciesType createMolecularChemicalSpeciesType() {
        return new MolecularChemicalSpeciesType();
    }

    /**
     * Create an instance of {@link CompositionType }
     * 
     */
    public CompositionType createCompositionType() {
        return new CompositionType();
    }

    /**
     * Create an instance of {@link ConfigurationType }
     * 
     */
    public ConfigurationType createConfigurationType() {
        return new ConfigurationType();
    }

    /**
     * Create an instance of {@link AtomicQuantumNumbersType }
     * 
     */
    public AtomicQuantumNumbersType createAtomicQuantumNumbersType() {
        return new AtomicQuantumNumbersType();
    }

    /**
     * Create an instance of {@link MoleculeStructureType }
     * 
     */
    public MoleculeStructureType createMoleculeStructureType() {
        return new MoleculeStructureType();
    }

    /**
     * Create an instance of {@link AtomicNumericalDataType }
     * 
     */
    public AtomicNumericalDataType createAtomicNumericalDataType() {
        return new AtomicNumericalDataType();
    }

    /**
     * Create an instance of {@link VectorType }
     * 
     */
    public VectorType createVectorType() {
        return new VectorType();
    }

    /**
     * Create an instance of {@link TabulatedDataType }
     * 
     */
    public TabulatedDataType createTabulatedDataType() {
        return new TabulatedDataType();
    }

    /**
     * Create an instance of {@link BandAssignmentType }
     * 
     */
    public BandAssignmentType createBandAssignmentType() {
        return new BandAssignmentType();
    }

    /**
     * Create an instance of {@link ShellsType }
     * 
     */
    public ShellsType createShellsType() {
        return new ShellsType();
    }

    /**
     * Create an instance of {@link DataListType }
     * 
     */
    public DataListType createDataListType() {
        return new DataListType();
    }

    /**
     * Create an instance of {@link AtomicCompositionType }
     * 
     */
    public AtomicCompositionType createAtomicCompositionType() {
        return new AtomicCompositionType();
    }

    /**
     * Create an instance of {@link NamedDataType }
     * 
     */
    public NamedDataType createNamedDataType() {
        return new NamedDataType();
    }

    /**
     * Create an instance of {@link AtomicCoreType }
     * 
     */
    public AtomicCoreType createAtomicCoreType() {
        return new AtomicCoreType();
    }

    /**
     * Create an instance of {@link CollisionalProcessClassType }
     * 
     */
    public CollisionalProcessClassType createCollisionalProcessClassType() {
        return new CollisionalProcessClassType();
    }

    /**
     * Create an instance of {@link AtomicStateType }
     * 
     */
    public AtomicStateType createAtomicStateType() {
        return new AtomicStateType();
    }

    /**
     * Create an instance of {@link SimpleDataTableType }
     * 
     */
    public SimpleDataTableType createSimpleDataTableType() {
        return new SimpleDataTableType();
    }

    /**
     * Create an instance of {@link VectorsType }
     * 
     */
    public VectorsType createVectorsType() {
        return new VectorsType();
    }

    /**
     * Create an instance of {@link ArgumentsType }
     * 
     */
    public ArgumentsType createArgumentsType() {
        return new ArgumentsType();
    }

    /**
     * Create an instance of {@link AuthorType }
     * 
     */
    public AuthorType createAuthorType() {
        return new AuthorType();
    }

    /**
     * Create an instance of {@link JKCouplingType }
     * 
     */
    public JKCouplingType createJKCouplingType() {
        return new JKCouplingType();
    }

    /**
     * Create an instance of {@link MixingCoefficientType }
     * 
     */
    public MixingCoefficientType createMixingCoefficientType() {
        return new MixingCoefficientType();
    }

    /**
     * Create an instance of {@link MaterialType }
     * 
     */
    public MaterialType createMaterialType() {
        return new MaterialType();
    }

    /**
     * Create an instance of {@link LinearSequenceType }
     * 
     */
    public LinearSequenceType createLinearSequenceType() {
        return new LinearSequenceType();
    }

    /**
     * Create an instance of {@link FunctionParameterType }
     * 
     */
    public FunctionParameterType createFunctionParameterType() {
        return new FunctionParameterType();
    }

    /**
     * Create an instance of {@link OrbitalAngularMomentumType }
     * 
     */
    public OrbitalAngularMomentumType createOrbitalAngularMomentumType() {
        return new OrbitalAngularMomentumType();
    }

    /**
     * Create an instance of {@link MolecularStateCharacterisationType }
     * 
     */
    public MolecularStateCharacterisationType createMolecularStateCharacterisationType() {
        return new MolecularStateCharacterisationType();
    }

    /**
     * Create an instance of {@link NormalModesType }
     * 
     */
    public NormalModesType createNormalModesType() {
        return new NormalModesType();
    }

    /**
     * Create an instance of {@link EnergyWavelengthType }
     * 
     */
    public EnergyWavelengthType createEnergyWavelengthType() {
        return new EnergyWavelengthType();
    }

    /**
     * Create an instance of {@link AuthorsType }
     * 
     */
    public AuthorsType createAuthorsType() {
        return new AuthorsType();
    }

    /**
     * Create an instance of {@link IsotopeParametersType }
     * 
     */
    public IsotopeParametersType createIsotopeParametersType() {
        return new IsotopeParametersType();
    }

    /**
     * Create an instance of {@link ValueType }
     * 
     */
    public ValueType createValueType() {
        return new ValueType();
    }

    /**
     * Create an instance of {@link MolecularPropertiesType }
     * 
     */
    public MolecularPropertiesType createMolecularPropertiesType() {
        return new MolecularPropertiesType();
    }

    /**
     * Create an instance of {@link NormalModeType }
     * 
     */
    public NormalModeType createNormalModeType() {
        return new NormalModeType();
    }

    /**
     * Create an instance of {@link ArgumentType }
     * 
     */
    public ArgumentType createArgumentType() {
        return new ArgumentType();
    }

    /**
     * Create an instance of {@link ReferencedTextType }
     * 
     */
    public ReferencedTextType createReferencedTextType() {
        return new ReferencedTextType();
    }

    /**
     * Create an instance of {@link ReferencedSpeciesType }
     * 
     */
    public ReferencedSpeciesType createReferencedSpeciesType() {
        return new ReferencedSpeciesType();
    }

    /**
     * Create an instance of {@link FitParametersType }
     * 
     */
    public FitParametersType createFitParametersType() {
        return new FitParametersType();
    }

    /**
     * Create an instance of {@link RadiativeTransitionProbabilityType }
     * 
     */
    public RadiativeTransitionProbabilityType createRadiativeTransitionProbabilityType() {
        return new RadiativeTransitionProbabilityType();
    }

    /**
     * Create an instance of {@link FunctionParametersType }
     * 
     */
    public FunctionParametersType createFunctionParametersType() {
        return new FunctionParametersType();
    }

    /**
     * Create an instance of {@link SuperShellType }
     * 
     */
    public SuperShellType createSuperShellType() {
        return new SuperShellType();
    }

    /**
     * Create an instance of {@link LKCouplingType }
     * 
     */
    public LKCouplingType createLKCouplingType() {
        return new LKCouplingType();
    }

    /**
     * Create an instance of {@link DataSeriesType }
     * 
     */
    public DataSeriesType createDataSeriesType() {
        return new DataSeriesType();
    }

    /**
     * Create an instance of {@link TermType }
     * 
     */
    public TermType createTermType() {
        return new TermType();
    }

    /**
     * Create an instance of {@link LineshapeType }
     * 
     */
    public LineshapeType createLineshapeType() {
        return new LineshapeType();
    }

    /**
     * Create an instance of {@link ParticlePropertiesType }
     * 
     */
    public ParticlePropertiesType createParticlePropertiesType() {
        return new ParticlePropertiesType();
    }

    /**
     * Create an instance of {@link DataSetsType }
     * 
     */
    public DataSetsType createDataSetsType() {
        return new DataSetsType();
    }

    /**
     * Create an instance of {@link MaterialCompositionType }
     * 
     */
    public MaterialCompositionType createMaterialCompositionType() {
        return new MaterialCompositionType();
    }

    /**
     * Create an instance of {@link SuperConfigurationType }
     * 
     */
    public SuperConfigurationType createSuperConfigurationType() {
        return new SuperConfigurationType();
    }

    /**
     * Create an instance of {@link JjCouplingType }
     * 
     */
    public JjCouplingType createJjCouplingType() {
        return new JjCouplingType();
    }

    /**
     * Create an instance of {@link ChemicalElementType }
     * 
     */
    public ChemicalElementType createChemicalElementType() {
        return new ChemicalElementType();
    }

    /**
     * Create an instance of {@link EvaluationType }
     * 
     */
    public EvaluationType createEvaluationType() {
        return new EvaluationType();
    }

    /**
     * Create an instance of {@link StateExpansionType }
     * 
     */
    public StateExpansionType createStateExpansionType() {
        return new StateExpansionType();
    }

    /**
     * Create an instance of {@link AtomicIonType }
     * 
     */
    public AtomicIonType createAtomicIonType() {
        return new AtomicIonType();
    }

    /**
     * Create an instance of {@link PrimaryType }
     * 
     */
    public PrimaryType createPrimaryType() {
        // A fresh instance has no comments, no method reference and a null SourceRef list that is
        // created on first access. Many types built by this factory extend PrimaryType, as its
        // @XmlSeeAlso shows.
        return new PrimaryType();
    }

    /**
     * Create an instance of {@link AccuracyType }
     * 
     */
    public AccuracyType createAccuracyType() {
        return new AccuracyType();
    }

    /**
     * Create an instance of {@link ShellPairType }
     * 
     */
    public ShellPairType createShellPairType() {
        return new ShellPairType();
    }

    /**
     * Create an instance of {@link MatrixType }
     * 
     */
    public MatrixType createMatrixType() {
        return new MatrixType();
    }

    /**
     * Create an instance of {@link MaterialComponentType }
     * 
     */
    public MaterialComponentType createMaterialComponentType() {
        return new MaterialComponentType();
    }

    /**
     * Create an instance of {@link StateCoeffType }
     * 
     */
    public StateCoeffType createStateCoeffType() {
        return new StateCoeffType();
    }

    /**
     * Create an instance of {@link FitDataType }
     * 
     */
    public FitDataType createFitDataType() {
        return new FitDataType();
    }

    /**
     * Create an instance of {@link SpeciesStateRefType }
     * 
     */
    public SpeciesStateRefType createSpeciesStateRefType() {
        return new SpeciesStateRefType();
    }

    /**
     * Create an instance of {@link StateEnergyType }
     * 
     */
    public StateEnergyType createStateEnergyType() {
        return new StateEnergyType();
    }

    /**
     * Create an instance of {@link AtomicComponentType }
     * 
     */
    public AtomicComponentType createAtomicComponentType() {
        return new AtomicComponentType();
    }

    /**
     * Create an instance of {@link SatelliteLineProperties }
     * 
     */
    public SatelliteLineProperties createSatelliteLineProperties() {
        return new SatelliteLineProperties();
    }

    /**
     * Create an instance of {@link DataFuncType }
     * 
     */
    public DataFuncType createDataFuncType() {
        return new DataFuncType();
    }

    /**
     * Create an instance of {@link CharacterisationType }
     * 
     */
    public CharacterisationType createCharacterisationType() {
        return new CharacterisationType();
    }

    /**
     * Create an instance of {@link LifeTimeType }
     * 
     */
    public LifeTimeType createLifeTimeType() {
        return new LifeTimeType();
    }

    /**
     * Create an instance of {@link PartitionFunctionType }
     * 
     */
    public PartitionFunctionType createPartitionFunctionType() {
        return new PartitionFunctionType();
    }

    /**
     * Create an instance of {@link IsotopeType }
     * 
     */
    public IsotopeType createIsotopeType() {
        return new IsotopeType();
    }

    /**
     * Create an instance of {@link ShiftingType }
     * 
     */
    public ShiftingType createShiftingType() {
        return new ShiftingType();
    }

    /**
     * Create an instance of {@link LSCouplingType }
     * 
     */
    public LSCouplingType createLSCouplingType() {
        return new LSCouplingType();
    }

    /**
     * Create an instance of {@link BroadeningType }
     * 
     */
    public BroadeningType createBroadeningType() {
        return new BroadeningType();
    }

    /**
     * Create an instance of {@link EditorsType }
     * 
     */
    public EditorsType createEditorsType() {
        return new EditorsType();
    }

    /**
     * Create an instance of {@link ModesType.DeltaV }
     * 
     */
    public ModesType.DeltaV createModesTypeDeltaV() {
        // DeltaV is a static nested class of ModesType, so it is created without any ModesType
        // instance and holds no reference back to one.
        return new ModesType.DeltaV();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://renrovan.org/xml/xsams/0.3", name = "SpeciesRef", scope = CollisionInducedAbsorptionCrossSectionType.class)
    @XmlIDREF
    public JAXBElement<Object> createCollisionInducedAbsorptionCrossSectionTypeSpeciesRef(Object value) {
        // The scope argument names the same class as the scope in the @XmlElementDecl above, which
        // ties this element to the local SourceRef inside
        // CollisionInducedAbsorptionCrossSectionType; keep the two in step. Because of @XmlIDREF
        // the value is not written as nested content. JAXB writes the xs:ID of the referenced
        // object, so that object needs an @XmlID property. On unmarshalling, the text is resolved
        // back to the object carrying that ID. The declared type is Object because the reference
        // may point at any identified object, so readers must cast.
        return new JAXBElement<Object>(_CollisionInducedAbsorptionCrossSectionTypeSpeciesRef_QNAME, Object.class, CollisionInducedAbsorptionCrossSectionType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://renrovan.org/xml/xsams/0.3", name = "SourceRef", scope = PrimaryType.class)
    @XmlIDREF
    public JAXBElement<Object> createPrimaryTypeSourceRef(Object value) {
        // Builds the entries held by PrimaryType.getSourceReves(); the @XmlElementRef on that
        // field resolves to this declaration by name and namespace. The scope PrimaryType.class
        // matches the annotation above. The same @XmlIDREF rule applies: the value is the
        // referenced object itself, and it is written out as that object's ID.
        return new JAXBElement<Object>(_PrimaryTypeSourceRef_QNAME, Object.class, PrimaryType.class, value);
    }

}
