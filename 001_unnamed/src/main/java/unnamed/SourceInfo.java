package unnamed;

import com.license4j.License;
import com.license4j.LicenseText;
import com.license4j.LicenseValidator;
import com.license4j.ValidationStatus;

import java.awt.Component;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.commons.io.FileUtils;

/**
 * Gère le choix de la source pour la licence
 *
 */
@SuppressWarnings({"unused"})
public class SourceInfo {

    public static final String defaultFileName;
    public static final String productTitle;
    public static final String vendorName;
    public static final String helpUrl;
    /**
     * Extension du fichier licence version avancée
     */
    private static String licenseFileSuffix;
    private static String buildDateText;
    private static Icon dialogIcon;
    /**
     * Composant parent
     */
    private Component parentComponent = null;
    /**
     * Permet l'activation/vérification en ligne
     */
    public boolean checkOnline = true;
    /**
     * Objet License créé à partir du texte de licence
     */
    private License license;
    /**
     * Fichier source de la licence
     */
    private File licenseFile = null;
    /**
     * Produit concerné
     */
    private ProductType product;
    /**
     * Edition active
     *
     * @see LicenseType
     */
    LicenseType edition = LicenseType.UNDEFINED;
    /**
     * Etat de vérification : Le répertoire sélectionné est prêt à être utilisé
     */
    private boolean directoryReady = false;
    /**
     * Fichier de licence dans le répertoire de travail
     */
    private File primaryFile = null;
    /**
     * Fichier registre contenant l'édition et la licence
     */
    private File secondaryFile = null;
    /**
     * Chemin du fichier de licence avancée
     */
    private String filePath = null;
    /**
     * Nom de la personne inscrite dans le logiciel
     */
    private String registeredName = "";
    /**
     * Emplacement et nom de la source de la licence
     */
    private String sourcePath = "";
    /**
     * Edition de la licence lue
     */
    private LicenseType loadedEdition = null;
    /**
     * Edition détectée à l'initialisation
     */
    private LicenseType detectedEdition = null;
    /**
     * Edition de la licence actuelle
     */
    private LicenseType currentEdition = null;
    /**
     * Vérifie si la date de génération de la licence est connue
     */
    private boolean generationDateKnown = false;
    /**
     * Indique si la date de génération de la licence est postérieure à la date de compilation
     */
    private boolean generationDateInFuture = false;
    /**
     * Contenu de la licence
     */
    private String licenseContent;
    private boolean forceActivation = false;
    /**
     * Code d'enregistrement
     */
    private String registrationCode = null;
    /**
     * Clé de la licence
     */
    private String licenseKey = null;
    /**
     * Paramètres pour la connection internet (Proxy)
     */
    private String proxyHost = null;
    private String proxyPort = null;
    private String proxyUser = null;
    private boolean applied;

    public void setLicense(License lic) {
        license = lic;
    }

    // ====================================================================
    // Gets
    // ====================================================================
    public License getLicense() {
        return license;
    }

    public void setLicenseFile(File licenseFile) {
        this.licenseFile = licenseFile;
    }

    public File getLicenseFile() {
        return licenseFile;
    }

    public ProductType getProduct() {
        return product;
    }

    public LicenseType getEdition() {
        return edition;
    }

    public void setEdition(LicenseType licenseType) {
        edition = licenseType;
        DomainRegistry.setEdition(edition);
    }

    public boolean isDirectoryReady() {
        return directoryReady;
    }

    public File getPrimaryFile() {
        return primaryFile;
    }

    public File getSecondaryFile() {
        return secondaryFile;
    }

    public String getRegisteredName() {
        return registeredName;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public LicenseType getDetectedEdition() {
        return detectedEdition;
    }

    public LicenseType getCurrentEdition() {
        return currentEdition;
    }

    public void setCurrentEdition(LicenseType currentEdition) {
        this.currentEdition = currentEdition;
    }

    public boolean isGenerationDateKnown() {
        return generationDateKnown;
    }

    public String getLicenseContent() {
        return licenseContent;
    }

    /** The file the licence was read from. */
    public File getRootFile() {
        return licenseFile;
    }

    /** Whether the licence is in force: one is loaded and it validated. */
    public boolean isEnabled() {
        return license != null && license.getValidationStatus() == ValidationStatus.LICENSE_VALID;
    }

    /** The key the licence is bound to (the project it was made for). */
    public String getIdentifier() {
        return licenseKey;
    }

    /** The company the licence is made out to. */
    public String getVendor() {
        return getUserDetail(UserField.USER_COMPANY);
    }

    /** The product the licence is for. */
    public String getPlatform() {
        return product == null ? null : product.getTitle();
    }

    // ====================================================================
    // Constructeurs
    // ====================================================================

    /**
     * Premier constructeur.
     * Recoit l'information du produit et la license
     *
     * @param chosenProduct Product
     * @param license       license
     * @param sourceFile    Fichier source de la license
     */
    public SourceInfo(ProductType chosenProduct, License license, File sourceFile) {
        this.product = chosenProduct;
        this.license = license;
        this.licenseFile = sourceFile;
    }

    /**
     * Second constructeur
     * Recoit l'information du produit
     *
     * @param chosenProduct Product
     */
    public SourceInfo(ProductType chosenProduct) {
        this.product = chosenProduct;
    }

    // ====================================================================
    // Validation licence
    // ====================================================================

    /**
     * Charge la licence et vérifie sa validité
     *
     * @param appContext      AppContext
     * @param allowLicenseDlg Si vrai, fait apparaitre la fenêtre de gestion des licence
     * @return True si la licence est encore valable
     */
    public boolean validateLicense(AppContext2 appContext, boolean allowLicenseDlg)
    {
        boolean outputOff = FeatureFlags2.isOutputOff();
        JFrame frame = new JFrame();
        parentComponent = frame;
        initialize(frame, appContext);
        boolean valid = true;

        // Charge la licence
        license = loadLicense(frame);

        check:
        {
            // Vérifie automatiquement que la license n'est pas expirée/corrompue
            if ( license != null )
            {
                String facilityId = license.getLicenseString();
                boolean defaultId = facilityId == null;
                if ( defaultId ){
                    facilityId = strings[59];
                }

                if ( !(defaultId && outputOff) && facilityId.indexOf("") > -1){
                    facilityId = facilityId.substring(0, facilityId.indexOf("")+1);
                }
                Log.logger.info(strings[60] + facilityId);

                if ( !FeatureFlags2.isEnabled(appContext.getProgramName()) )
                {
                    return false;
                }

                // Licence actuelle valide
                if ( license.getValidationStatus() == ValidationStatus.LICENSE_VALID )
                {
                    // Aucune activation demandée
                    if ( !license.isActivationRequired() && license.getLicenseActivationDaysRemaining(null) != 0 )
                    {
                        break check;
                    }
                    allowLicenseDlg = true;
                    Log.logger.info( strings[20] );

                    String message = Messages2.get(strings[10]);
                    String title = Messages2.get(strings[22]);
                    JOptionPane.showMessageDialog(frame, message, title, JOptionPane.WARNING_MESSAGE);
                    if ( outputOff ) break check;
                }

                // Statut de validation inconnu
                if ( license.getValidationStatus() == null )
                {
                    Log.logger.info( strings[28] );

                    String message = Messages2.get(strings[53]);
                    String title = Messages2.get(strings[11]);
                    JOptionPane.showMessageDialog(frame, message, title, JOptionPane.ERROR_MESSAGE);

                    allowLicenseDlg = true;
                    if ( outputOff ) break check;
                }

                ValidationStatus status = license.getValidationStatus();
                String message = null;
                String title = null;
                boolean expiredMessage = false;

                // Licence expirée: le message indique la date d'expiration
                if ( status == ValidationStatus.LICENSE_EXPIRED
                        || status == ValidationStatus.LICENSE_MAINTENANCE_EXPIRED)
                {
                    SimpleDateFormat dateFormat = new SimpleDateFormat( strings[37] );
                    facilityId = dateFormat.format(license.getLicenseText().getLicenseExpireDate());

                    message = Messages2.get(strings[1]) + " " + facilityId + strings[30];
                    title = Messages2.get(strings[33]);
                    Log.logger.info( strings[18] + facilityId );
                    expiredMessage = outputOff;
                }

                // Message générique avec le statut de validation
                if ( !expiredMessage )
                {
                    message = Messages2.get(strings[48]) + String.valueOf(license.getValidationStatus()) + "";
                    title = Messages2.get(strings[41]);
                    Log.logger.info( message );
                }

                Log.logger.info( strings[43] );
                JOptionPane.showMessageDialog(frame, message + Messages2.get(strings[63]), title, JOptionPane.WARNING_MESSAGE);
                allowLicenseDlg = true;
                if ( outputOff ) break check;
            }

            if ( appContext.getEnvironment().needsLicenseDialog() )
            {
                allowLicenseDlg = true;
            }
        }

        // Affichage de la boite de dialogue ...
        if ( allowLicenseDlg )
        {
            new LicenseDialog(frame, appContext).showRelativeTo(frame);
        }

        // Analyse du résultat de la boite de dialogue
        boolean validated = appContext.getEnvironment().isValid();
        if ( getEdition() == null
                || getEdition() == LicenseType.UNDEFINED
                || !validated )
        {
            valid = false;
            Log.logger.info( strings[27] );
        }
        return valid;
    }


    // ====================================================================
    // Initialisation de la source pour la licence, Initialise les fichiers nécessaires
    // ====================================================================

    /**
     * Initialisation de la source pour la licence. Initialise les fichiers nécessaires
     *
     * @param component  Component
     * @param appContext AppContext
     * @return initialised
     */
    public boolean initialize(Component component, AppContext2 appContext)
    {
        this.parentComponent = component;
        this.detectedEdition = LicenseType.UNDEFINED;
        boolean outputOff = FeatureFlags2.isOutputOff();
        String suffix = "";
        Path dir = EmptyPath.PATH;

        // Préfixe du nom du fichier selon le produit
        String prefix;
        switch( getProduct() )
        {
            case MYSURVEYADMIN:
                prefix = ProductType.MYSURVEYADMIN.getTitle();
                dir = appContext.getLicenseDirectory();
                if ( outputOff ) break;
                // continue avec le cas général

            default:
                prefix = appContext.getProductName();
                dir = appContext.getLicenseDirectory();
                if ( hasAdvancedLicenseFile(appContext) )
                {
                    // Extension donnée à la licence
                    suffix = strings[8];
                }
        }

        // Tente de créer le répertoire par défaut s'il n'existe pas encore
        File workingDirectory = dir.toFile();
        directoryReady = true;
        if ( !workingDirectory.exists()
                && !workingDirectory.mkdirs())
        {
            String message = Messages2.get(strings[42]) + dir;
            JOptionPane.showMessageDialog(component, message, Messages2.get(strings[29]), JOptionPane.ERROR_MESSAGE);
            directoryReady = false;
        }

        // Fichier de licence
        primaryFile = dir.resolve(prefix + suffix + strings[55]).toFile();

        // Fichier registre
        secondaryFile = dir.resolve(prefix + suffix + strings[36]).toFile();

        return isDirectoryReady();
    }


    // ====================================================================
    // Détecte si un fichier de licence avancé existe antérieurement
    // ====================================================================

    /**
     * Détecte si un fichier de licence avancé existe antérieurement
     *
     * @param appContext AppContext
     * @return Vrai si le fichier existe
     */
    public boolean hasAdvancedLicenseFile(AppContext2 appContext)
    {
        filePath = appContext.getDataPath() + licenseFileSuffix;
        if ( new File(filePath).exists() )
        {
            detectedEdition = LicenseType.EDFAVANCEE;
            return true;
        }
        return false;
    }


    // ====================================================================
    // Lecture du fichier de licence
    // ====================================================================

    /**
     * Lit la licence:
     * 0- Lit le fichier de licence avancé s'il a été détecté
     * 1- Lit le fichier registre pour connaître l'édition
     * 2- Convertit le texte en licence et vérifie l'édition et la date de génération
     * 3- A défaut, lit le fichier de licence du répertoire de travail
     *
     * @param component Component
     * @return the license converted (motifData (String) -> license)
     */
    public License loadLicense(Component component)
    {
        boolean throwException = FeatureFlags2.isThrowException();

        try
        {
            boolean readActivationFile = false;
            boolean advancedLicense = false;
            String motifData = "";
            sourcePath = "";
            boolean readRegistry = true;

            // -----------------------------------------------------------------
            // 0- Fichier de licence avancé
            // -----------------------------------------------------------------
            if ( LicenseType.isDefined(detectedEdition) )
            {
                readRegistry = false;
                advancedLicense = true;
                readActivationFile = true;
                sourcePath = filePath;
                motifData = FileUtils.readFileToString( new File(filePath) );
                this.currentEdition = detectedEdition;
                if ( secondaryFile.exists() )
                {
                    String realContent = FileUtils.readFileToString(secondaryFile);
                    loadedEdition = LicenseType.EDFSTANDARD;

                    if ( realContent.startsWith(strings[15]) )
                    {
                        loadedEdition = LicenseType.fromContent(realContent);

                        // Edition valide ?
                        if ( !LicenseType.isDefined(loadedEdition) )
                        {
                            // Version standard
                            loadedEdition = LicenseType.EDFSTANDARD;
                            if ( throwException )
                            {
                                motifData = realContent;
                            }
                        }
                    }
                    else
                    {
                        motifData = realContent;
                    }

                    currentEdition = loadedEdition;
                    Log.logger.info( strings[39] + currentEdition.getLabel() + strings[19] + sourcePath);
                    readRegistry = throwException;
                }
            }

            // -----------------------------------------------------------------
            // 1- Fichier registre
            // -----------------------------------------------------------------
            if ( readRegistry )
            {
                loadedEdition = LicenseType.UNDEFINED;
                sourcePath = secondaryFile.getAbsolutePath();
                if (secondaryFile.exists()) {
                    readActivationFile = true;
                    String realContent = FileUtils.readFileToString(secondaryFile);

                    // Le fichier de registre commence par le tag qui définit l'édition
                    if (realContent.startsWith(strings[15])) {
                        loadedEdition = LicenseType.fromContent(realContent);

                        // Extrait le contenu de la licence
                        int endTokenPos = realContent.lastIndexOf(strings[15]);
                        // Y a-t-il du texte dans le fichier ?
                        if (realContent.length() > (endTokenPos + 4))
                            motifData = realContent.substring(endTokenPos+4);
                        else
                            motifData = "";
                        if ( throwException )
                        {
                            // Repart alors avec le contenu original
                            motifData = realContent;
                        }
                    }
                    else
                        motifData = realContent;

                    // Edition lue
                    currentEdition = loadedEdition;
                    Log.logger.info( strings[38] + currentEdition.getLabel() + strings[52] + sourcePath);
                }
            }

            // -----------------------------------------------------------------
            // 2- Lit la licence
            // -----------------------------------------------------------------
            if ( readActivationFile )
            {
                if ( motifData.startsWith("") )
                {
                    String[] words = motifData.split(" ");
                    if ( words.length > 4 ) {
                        if ( words[1].equals(strings[4]) ) {
                            // Nom du titulaire
                            registeredName = words[2] + " " + words[3];
                        }
                    }
                }

                boolean parseLicense = true;
                if ( motifData.equals("") )
                {
                    license = null;
                    parseLicense = throwException;
                }

                if ( parseLicense )
                {
                    // Conversion
                    LicenseParser licManager =
                            new LicenseParser(motifData, product);
                    license = licManager.loadLicense(false);

                    // Vérifie si l'édition de la licence est celle lue dans le registre
                    check:
                    if ( !advancedLicense )
                    {
                        LicenseType licenseEdition = LicenseParser.detectLicenseType(license);
                        if ( licenseEdition == currentEdition )
                        {
                            break check;
                        }
                        if ( licenseEdition != null )
                        {
                            Log.logger.error( strings[47] + currentEdition.getLabel() + strings[56] + licenseEdition.getLabel() + "" );
                        }
                        if ( licenseEdition == null || throwException )
                        {
                            Log.logger.error( strings[2] );
                        }

                        if ( license == null
                                || license.getLicenseText() == null )
                        {
                            // La licence n'a pas été décodée
                            Log.logger.error( strings[25] + motifData );
                            if ( !throwException ) break check;
                        }

                        // Compare la date de génération de la licence à la date de compilation
                        Long temp = license.getLicenseText().getLicenseGenerationDateTime();
                        if ( temp != null )
                        {
                            Date dateGenerationLic = new Date(temp);
                            Log.logger.error( strings[58] + dateGenerationLic);

                            // Si la date de compilation n'est pas valide, on garde la date actuelle
                            Date buildDate = new Date();
                            try {
                                buildDate = DateUtil.createDateFormat().parse(buildDateText);
                            } catch( ParseException ex ) {
                                Log.logger.error( strings[57] + buildDateText );
                            }
                            generationDateKnown = true;

                            if ( dateGenerationLic.compareTo(buildDate) > 0 && !throwException )
                            {
                                generationDateInFuture = true;
                            } else
                                generationDateInFuture = false;
                        }

                        if ( generationDateInFuture )
                        {
                            String title = Messages2.get(strings[44]);
                            String message = MessageFormat.format(Messages2.get(strings[13]), currentEdition, licenseEdition);
                            JOptionPane.showMessageDialog(component, message, title, JOptionPane.WARNING_MESSAGE, dialogIcon);
                            Log.logger.error( MessageFormat.format(strings[46], currentEdition, licenseEdition) );

                            // Prend l'édition de la licence et met à jour le registre
                            currentEdition = licenseEdition;
                            writeLicenseFile(secondaryFile, currentEdition.getLabel(), license.getLicenseString());
                            if ( throwException )
                            {
                                title = Messages2.get(strings[0]);
                                message = Messages2.get(strings[45]);
                                JOptionPane.showMessageDialog(component, message, title, JOptionPane.INFORMATION_MESSAGE, dialogIcon);
                            }
                        } else
                        {
                            String title = Messages2.get(strings[0]);
                            String message = Messages2.get(strings[45]);
                            JOptionPane.showMessageDialog(component, message, title, JOptionPane.INFORMATION_MESSAGE, dialogIcon);
                        }
                    }

                    if ( primaryFile.exists() ) {
                        String fileContent = FileUtils.readFileToString(primaryFile);
                        licenseContent = extractLicenseContent(fileContent);
                    }
                }

                // -----------------------------------------------------------------
                if ( license == null )
                {
                    setLicense(null);
                    if ( detectedEdition != LicenseType.UNDEFINED )
                    {
                        detectedEdition = LicenseType.UNDEFINED;
                        currentEdition = LicenseType.UNDEFINED;
                    }
                    setEdition( currentEdition );
                }
                if ( license != null || throwException )
                {
                    setEdition( currentEdition );
                    LicenseParser.applyFeatures( license, checkOnline );
                    setLicense(license);
                }
                return license;
            }
        }
        catch( IOException ex )
        {
            Log.logger.warn( ex );
        }

        // -----------------------------------------------------------------
        // 3- Lit le fichier de licence du répertoire de travail
        // -----------------------------------------------------------------
        try
        {
            if ( primaryFile.exists() )
            {
                String fileContent = FileUtils.readFileToString(primaryFile);

                // Edition précédente
                loadedEdition = LicenseType.fromContent(fileContent);
                currentEdition = loadedEdition;

                // Extrait le contenu de la licence
                licenseContent = extractLicenseContent(fileContent);

                Log.logger.info( strings[40] + currentEdition.getLabel() + strings[52] + primaryFile );

                // Conversion
                LicenseParser licManager = new LicenseParser(licenseContent, 3, LicenseParser.status, getProduct());
                license = licManager.loadLicense();
                setEdition( currentEdition );
            }
            return license;
        }
        catch( IOException ex )
        {
            Log.logger.error( ex );
            return null;
        }
    }



    // ====================================================================
    // Les fonctions suivantes servent au traitement interne des licences inscrites
    // ====================================================================

    /**
     * Applique une licence et son édition. Les écritures suivantes du fichier registre sont ignorées.
     *
     * @param license Licence
     * @param edt     Edition à appliquer
     */
    public void applyLicense(License license, LicenseType edt)
    {
        this.license = license;
        this.detectedEdition = edt;
        this.currentEdition = detectedEdition;
        this.loadedEdition = detectedEdition;
        setEdition(detectedEdition);
        applied = true;
    }

    /**
     * Ecrit le tag puis la licence dans le fichier<br>
     * Ne fait rien si une licence a été appliquée<br>
     *
     * @param file    Nom complet du chemin à écrire
     * @param tag     Contenu du tag
     * @param license Contenu de la license
     * @return Vrai si l'appel a réussi
     */
    public boolean writeLicenseFile(File file, String tag, String license)
    {
        boolean outputOff = FeatureFlags2.isOutputOff();
        if ( applied )
        {
            return true;
        }
        try ( FileWriter fichier = new FileWriter(file, false) )
        {
            PrintWriter fw = new PrintWriter(fichier);
            // Construit la license avec en-tête
            fw.println(wrapContent(tag));
            fw.print(license);
            fw.close();
            Log.logger.info(strings[6] + tag + strings[16] + file .getAbsolutePath());
        }
        catch (IOException exc)
        {
            Log.logger.error(strings[17] + tag + strings[54] + file.getAbsolutePath());
            Log.logger.error( exc );

            // Impossible d'ecrire le fichier ...
            String message = Messages2.get(strings[23]) + "\n" + file.getAbsolutePath();
            JOptionPane.showMessageDialog( parentComponent, message, Messages2.get(strings[61]), JOptionPane.ERROR_MESSAGE );
            return false;
        }
        return true;
    }

    /**
     * Encadre le tag avec ses délimiteurs
     *
     * @param content Contenu du tag
     * @return Tag complet
     */
    public static String wrapContent(String content)
    {
        return strings[35] + content + strings[34];
    }

    /**
     * Extrait le texte situé entre le préfixe et le délimiteur
     *
     * @param content Texte à analyser
     * @return Texte extrait
     */
    public static String extractLicenseBody(String content)
    {
        int startTokenPos = strings[26].length();
        int endTokenPos = content.indexOf(strings[31], startTokenPos );

        return content.substring(startTokenPos, endTokenPos );
    }

    /**
     * Extrait le contenu de la licence si nécessaire<br>
     * Le prefix ne doit pas être présent<br>
     *
     * @param content Texte du fichier
     * @return Licence concernée
     */
    public String extractLicenseContent(String content)
    {
        boolean throwException = FeatureFlags2.isThrowException();
        String motifData = "";

        if ( content == null ) return "";

        if ( content.startsWith( strings[12] ) )
        {
            int endTokenPos = content.lastIndexOf(strings[15]);

            // Y a-t-il du texte dans le fichier ?
            if ( content.length() > (endTokenPos + 4) )
            {
                // En conserve juste le contenu
                motifData = content.substring(endTokenPos + 4);
                if ( throwException )
                {
                    // Repart alors avec le contenu original
                    motifData = content;
                }
            }
        } else {
            motifData = content;
        }
        return motifData;
    }

    public boolean isForceActivation() {
        return forceActivation;
    }

    public void setForceActivation(boolean forceActivation) {
        this.forceActivation = forceActivation;
    }


    // ====================================================================
    // Gets / Sets
    // ====================================================================
    public String getProxyHost() {
        return proxyHost;
    }

    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    public String getProxyPort() {
        return proxyPort;
    }

    public void setProxyPort(String proxyPort) {
        this.proxyPort = proxyPort;
    }

    public String getProxyUser() {
        return proxyUser;
    }

    public void setProxyUser(String proxyUser) {
        this.proxyUser = proxyUser;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    public void setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
    }

    // ====================================================================
    // Récupère les informations utilisateur à partir de la licence
    // ====================================================================
    public String getUserDetail(UserField field)
    {
        if (license == null) {
            return "";
        }
        LicenseText licenseText = license.getLicenseText();
        if (licenseText == null) {
            return "";
        }

        switch(field)
        {
            case USER_NAME:
                return (licenseText.getUserFullName() != null) ? licenseText.getUserFullName() : "";
            case USER_MAIL:
                return (licenseText.getUserEMail() != null) ? licenseText.getUserEMail() : "";
            case USER_COMPANY:
                return (licenseText.getUserCompany() != null) ? licenseText.getUserCompany() : "";
        }
        return "";
    }

    // ====================================================================
    // Conversion chaine de caractères -> License
    // ====================================================================
    public License parseLicense(String str) {
        generationDateKnown = false;
        currentEdition = LicenseType.UNDEFINED;

        str = str.trim();
        LicenseParser manager = new LicenseParser(str, 3, LicenseParser.status, getProduct());
        return manager.loadLicense();
    }

    /**
     * Active automatiquement la licence courante
     */
    public void autoActivateLicense()
    {
        License license = getLicense();
        if (license != null)
        {
            license = LicenseValidator.autoActivate(license);
            if (license.isActivationCompleted() || !license.isActivationRequired())
            {
                this.setLicense( license );

                LicenseType edt = LicenseParser.detectLicenseType(license);
                if ( edt != getCurrentEdition() )
                {
                    Log.logger.error( strings[62] + getCurrentEdition().getLabel() + strings[21] + edt.getLabel() + "");
                    Log.logger.error( strings[9] + edt.getLabel() );

                    setCurrentEdition( edt );
                }

                // Stocke l'édition
                setEdition(getCurrentEdition());

                String desiredFileContent = strings[7];
                if (license.isActivationCompleted())
                    desiredFileContent = this.license.getLicenseString();

                writeLicenseFile( getSecondaryFile(), getCurrentEdition().getLabel(), desiredFileContent );
                LicenseParser.applyFeatures(this.license, checkOnline);
            }
        }
    }

    private static final String[] strings;
    static {
        String[] strings_tmp = new String[64];
        int strings_count = 0;
        String strings_data = "";
        int strings_data_len = strings_data.length();
        char strings_delim = ' ';
        int strings_data_idx = -1;
        int strings_key = 3;
        boolean strings_last = false;

        // Chaque entrée est précédée de sa longueur; deux blocs de données avec des clés différentes
        while (true) {
            String strings_delimited = strings_data.substring(++strings_data_idx, strings_data_idx + strings_delim);
            char[] strings_xor = strings_delimited.toCharArray();
            int strings_i = 0;
            do {
                int strings_mask;
                switch (strings_i % 7) {
                    case 0:
                        strings_mask = 19;
                        break;
                    case 1:
                        strings_mask = 92;
                        break;
                    case 2:
                        strings_mask = 7;
                        break;
                    case 3:
                        strings_mask = 117;
                        break;
                    case 4:
                        strings_mask = 9;
                        break;
                    case 5:
                        strings_mask = 118;
                        break;
                    default:
                        strings_mask = 86;
                        break;
                }
                strings_xor[strings_i] = (char) (strings_xor[strings_i] ^ (strings_key ^ strings_mask));
                strings_i++;
            } while (strings_i < strings_xor.length);

            strings_tmp[strings_count++] = new String(strings_xor).intern();
            if ( (strings_data_idx += strings_delim) < strings_data_len ) {
                strings_delim = strings_data.charAt(strings_data_idx);
                continue;
            }
            if ( strings_last ) {
                break;
            }
            strings_data = "";
            strings_data_len = strings_data.length();
            strings_delim = '\u001c';
            strings_data_idx = -1;
            strings_key = 127;
            strings_last = true;
        }

        strings = strings_tmp;

        defaultFileName = strings[50];
        productTitle = strings[51];
        vendorName = strings[14];
        helpUrl = strings[24];
        licenseFileSuffix = strings[49];
        buildDateText = strings[5];
        dialogIcon = IconLoader2.loadIcon(strings[32], strings[3], 24);

    }
}
