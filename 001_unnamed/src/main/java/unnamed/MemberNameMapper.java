/*
 * Resolves type, method and field names at run time by building a slash-separated lookup key,
 * hashing it with a shared MessageDigest, and looking the resulting BigInteger up in hashToName,
 * whose values are XOR-encoded names that xorWithDigest turns back into text. mapTypeName,
 * mapMethodName and mapFieldName each return their input unchanged while digest is null, when no
 * entry matches, or when any Throwable is raised. lookupMappedName caches both hits and misses in
 * resolvedCache. The method and field paths fall back to lookupInHierarchy, which walks the
 * superclasses and interfaces that getHierarchy lists and caches in hierarchyCache. loadMappings
 * passes strings that decodeString produces from encodedTable to loadEntries, which parses them
 * into a map of hash to name.
 */
package unnamed;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * MemberNameMapper - runtime name retrieval through hashed lookup keys
 * 
 * Hashes a type or member key and looks the hash up in a table of encrypted
 * names, decrypting the name that is found.
 * 
 * Supports:
 * - Type name retrieval
 * - Method name retrieval, also through superclasses and interfaces
 * - Field name retrieval, also through superclasses and interfaces
 */
public class MemberNameMapper {
    
    private static int mode;
    /**
     * Appended to the lookup key before hashing in xorWithDigest, so the XOR key for a name
     * depends on both the key and this value; it does not enter the lookup hash itself.
     */
    private static String salt;
    /**
     * Charset used to turn lookup keys into bytes, both for the lookup hash and for the XOR key,
     * so stored entries only match keys encoded the same way.
     */
    private static String charsetName;
    /**
     * One MessageDigest instance shared by every lookup and by xorWithDigest, reset before each
     * use; while it is null the three public map methods return their input unchanged.
     */
    private static MessageDigest digest;
    /**
     * Keyed by the BigInteger of a lookup key's digest, valued by the XOR-encoded name that
     * lookupMappedName decodes with that same key.
     */
    private static ConcurrentHashMap hashToName;
    /**
     * Optional per-Class override for how a parameter type is written into a method key; classes
     * absent from it use their slash-separated getName.
     */
    private static ConcurrentHashMap classNameMap;
    private static final boolean enabled = false;
    /**
     * Placed between the parts of every lookup key: a type key ends with it, a method key has it
     * before and after the method name and after each parameter, and a field key has it only
     * before the field name.
     */
    private static String separator;
    /**
     * Maps a full lookup key to its decoded name, or to the empty string literal once the key has
     * been hashed and not found, so repeat lookups skip hashing entirely.
     */
    private static ConcurrentHashMap resolvedCache;
    /**
     * Class name to the ancestor list built by collectHierarchy; keyed by getName, so classes with
     * the same name share one entry.
     */
    private static ConcurrentHashMap hierarchyCache;
    /**
     * Encoded strings read by decodeString, each decoded on first request into decodedCache at the
     * same index.
     */
    private static final String[] encodedTable = {};
    /**
     * Decoded forms of encodedTable at matching indexes, null until a slot is first decoded.
     */
    private static final String[] decodedCache = {};
    
    /**
     * Feeds two decoded table strings through loadEntries into the same map; where both hold the
     * same hash, the name from the second string replaces the first.
     */
    private static void loadMappings(ConcurrentHashMap dataMap) {
        // Merge decoded mappings into main storage
        loadEntries(dataMap, decodeString(-31991, 23811));
        loadEntries(dataMap, decodeString(-31992, 6790));
    }
    
    private static void loadSecondMappings(ConcurrentHashMap m) {
    }

    private static void loadThirdMappings(ConcurrentHashMap m) {
    }

    private static void loadFourthMappings(ConcurrentHashMap m) {
    }

    private static void loadFifthMappings(ConcurrentHashMap m) {
    }

    private static void loadSixthMappings(ConcurrentHashMap m) {
    }
    
    private static void loadSeventhMappings(ConcurrentHashMap m) {
    }

    private static void loadEighthMappings(ConcurrentHashMap m) {
    }

    private static void loadNinthMappings(ConcurrentHashMap m) {
    }

    private static void loadTenthMappings(ConcurrentHashMap m) {
    }
    
    private static void loadEleventhMappings(ConcurrentHashMap m) {
    }
    
    /**
     * Parses a packed string of records and puts each hash-to-name pair into dataMap, so a later
     * record with a duplicate hash overwrites an earlier one.
     */
    private static void loadEntries(ConcurrentHashMap dataMap, String mappings) {
        int pos = 0;
        int length = mappings.length();

        // Each entry: name length, name, hash length, base-36 hash
        do {
            // The length is the char's numeric code, not a digit: a five-character name is
            // preceded by the char with code 5, and pos ends just past the name.
            char nameLen = mappings.charAt(pos++);
            String name = mappings.substring(pos, pos + nameLen);
            pos += name.length();

            char hashLen = mappings.charAt(pos++);
            String hash = mappings.substring(pos, pos + hashLen);
            pos += hash.length();

            // Base 36 uses digits 0-9 and letters a-z, so hash text 1z0 gives 1*1296 + 35*36 + 0 =
            // 2556, and a leading minus sign gives a negative key. For lookupMappedName to hit, a
            // key must equal new BigInteger over the digest bytes, which is signed.
            BigInteger hashKey = new BigInteger(hash, 36);
            
            dataMap.put(hashKey, name);
        } while (pos < length);
    }
    
    /**
     * Accepts a plain name, a dotted or slashed class name, or an array descriptor such as
     * [Lcom.x.Foo; and returns the same shape with the class part replaced by its mapped name, or
     * typeName itself when nothing maps. A null or empty typeName throws inside the try and comes
     * back unchanged.
     */
    public static String mapTypeName(String typeName) {
        if (digest == null) return typeName;
        
        try {
            // Counts leading brackets: for [[Lcom.x.Foo; lastIndexOf gives 1, so arrayIdx is 2 and
            // name is Lcom.x.Foo; while a name with no bracket gives arrayIdx 0 and keeps the
            // whole string.
            int arrayIdx = typeName.lastIndexOf("[") + 1;

            String name = typeName.substring(arrayIdx);
            
            if (arrayIdx > 0 && name.length() == 1) {
                return typeName;
            }
            
            boolean isObjectArray = false;
            // Strips the L and ; wrapper; this test runs whether or not brackets were seen, so a
            // bare LFoo; is also unwrapped and later rewrapped.
            if (name.charAt(0) == 'L' && name.charAt(name.length() - 1) == ';') {
                isObjectArray = true;
                name = name.substring(1, name.length() - 1);
            }
            
            // Keys use slash-separated internal names, so a dotted name is converted for the
            // lookup and converted back afterwards, while a name already written with slashes
            // keeps them in the result.
            boolean isFQCN = name.indexOf('.') > -1;
            if (isFQCN) {
                name = name.replace('.', '/');
            }
            
            // A type key is the internal name followed by one separator, for example com/x/Foo
            // then the separator.
            name = lookupMappedName(name + separator);
            
            // A miss returns the caller's original text, not the slash form built for the key.
            if (name == null) {
                return typeName;
            }
            
            if (isFQCN) {
                name = name.replace('/', '.');
            }
            
            // Rebuilds the original shape around the mapped name: for [Lcom.x.Foo; mapped to
            // com/x/Bar the result is [Lcom.x.Bar;.
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < arrayIdx; i++) {
                result.append('[');
            }
            
            if (isObjectArray) {
                result.append('L');
            }
            
            result.append(name);
            
            if (isObjectArray) {
                result.append(';');
            }
            
            return result.toString();
        } catch (Throwable t) {
            return typeName;
        }
    }
    
    /**
     * Builds a key from the owner's internal name, the method name and each parameter type, tries
     * the owner first and then each class from getHierarchy in order, and returns the first
     * decoded hit or methodName.
     */
    public static String mapMethodName(String methodName, Class ownerClass, Class[] paramClasses) {
        if (digest == null || ownerClass == null) {
            return methodName;
        }
        
        try {
            String ownerClassName = ownerClass.getName().replace('.', '/');
            
            StringBuilder keyBuilder = new StringBuilder();
            // The suffix is separator, name, separator, then each parameter name followed by a
            // separator; for m(int, String[]) it is separator m separator int separator
            // [Ljava/lang/String; separator. A null and an empty paramClasses give the same
            // suffix, so both look up a no-argument method.
            keyBuilder.append(separator).append(methodName).append(separator);
            
            if (paramClasses != null && paramClasses.length > 0) {
                for (int i = 0; i < paramClasses.length; i++) {
                    // Parameter types go through mapClassName, not mapTypeName, so only
                    // classNameMap can change them; otherwise getName with slashes is used, which
                    // gives int for a primitive.
                    String paramName = mapClassName(paramClasses[i]);
                    
                    keyBuilder.append(paramName).append(separator);
                }
            }
            
            // The suffix is kept apart from the owner name so lookupInHierarchy can prepend each
            // ancestor's name to the same text.
            String lookupKey = keyBuilder.toString();
            
            // The owner's own key is tried first, so a mapping declared directly on the owner
            // beats any inherited one.
            String mappedName = lookupMappedName(ownerClassName + lookupKey);
            if (mappedName != null) {
                return mappedName;
            }
            
            // getHierarchy does not list the owner itself, so this only probes ancestors.
            mappedName = lookupInHierarchy(ownerClass, lookupKey);
            return mappedName != null ? mappedName : methodName;
        } catch (Throwable t) {
            return methodName;
        }
    }
    
    /**
     * Same two-stage search as mapMethodName, but the key suffix is just separator and field name,
     * with no trailing separator and no type, so fields of one owner are told apart only by name.
     */
    public static String mapFieldName(Class ownerClass, String fieldName) {
        if (digest == null || ownerClass == null) {
            return fieldName;
        }
        
        try {
            String ownerClassName = ownerClass.getName().replace('.', '/');
            StringBuilder keyBuilder = new StringBuilder();
            keyBuilder.append(separator).append(fieldName);

            String lookupKey = keyBuilder.toString();
            // For field count on a/B the key is a/B, then the separator, then count.
            String mappedName = lookupMappedName(ownerClassName + lookupKey);
            if (mappedName != null) {
                return mappedName;
            }
            
            // Every superclass comes before every interface in the hierarchy list, so a match in
            // any superclass wins over one in an interface with the same suffix.
            mappedName = lookupInHierarchy(ownerClass, lookupKey);
            return mappedName != null ? mappedName : fieldName;
        } catch (Throwable t) {
            return fieldName;
        }
    }
    
    /**
     * Returns the decoded name for a full lookup key, or null when the table has none, consulting
     * resolvedCache before any hashing.
     */
    private static String lookupMappedName(String inputName) {
        String result = (String) resolvedCache.get(inputName);
        // The empty string marks a key that is known to have no mapping
        if (result == null && result != "") {
            // Reset is needed because the same digest instance is used by xorWithDigest and by
            // every other lookup; bytes left from an earlier update would change this hash.
            digest.reset();
            try {
                digest.update(inputName.getBytes(charsetName));
            } catch (UnsupportedEncodingException e) {
            }
            byte[] hashBytes = digest.digest();
            // The digest bytes are read as a signed two's-complement number, so a digest whose
            // first byte is 0x80 or above gives a negative key; equal byte arrays always give
            // equal keys.
            BigInteger lookupHash = new BigInteger(hashBytes);
            
            String encrypted = (String) hashToName.get(lookupHash);
            if (encrypted != null) {
                // The XOR key is derived from this same lookup key, so each entry is decoded with
                // a key specific to its own lookup text; the decoded result is then cached under
                // that text.
                result = xorWithDigest(inputName, encrypted);
                resolvedCache.put(inputName, result);
            } else {
                // Caches the miss as the empty string literal; since string literals are interned,
                // the identity test against the empty literal below matches this same object.
                resolvedCache.put(inputName, "");
            }
        }
        if (result == "") {
            return null;
        } else {
            return result;
        }
    }
    
    /**
     * XORs each char of input with successive bytes of the digest of seed followed by salt,
     * cycling through the digest; the output has the input's length, and applying it twice with
     * the same seed restores the original text.
     */
    private static String xorWithDigest(String seed, String input) {
        digest.reset();

        byte[] seedBytes = null;
        try {
            seedBytes = (seed + salt).getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
        }

        digest.update(seedBytes);
        byte[] keyBytes = digest.digest();

        char[] inputChars = input.toCharArray();
        StringBuilder xorResult = new StringBuilder(inputChars.length);
        for (int i = 0; i < inputChars.length; i++) {
            char inputChar = inputChars[i];
            byte keyByte;
            // Both branches pick keyBytes[i % keyBytes.length], since the remainder equals i below
            // the length; with a 20-byte digest, char 20 uses byte 0 again.
            if (i < keyBytes.length - 1) {
                keyByte = keyBytes[i];
            } else {
                keyByte = keyBytes[i % keyBytes.length];
            }
            // Casting a negative byte to char sign-extends it, so key byte -1 becomes 0xFFFF and
            // flips all 16 bits of the char, while key byte 5 turns a (0x61) into d (0x64).
            char xored = (char) (inputChar ^ (char) keyByte);
            xorResult.append(xored);
        }
        return xorResult.toString();
    }
    
    /**
     * Prepends each ancestor's internal name to the member key suffix and returns the first name
     * lookupMappedName finds, in getHierarchy order, or null when none matches; each probe, hit or
     * miss, is cached in resolvedCache.
     */
    private static String lookupInHierarchy(Class type, String memberSearchKey) {
        ArrayList hierarchyClasses = getHierarchy(type);
        int classCount = hierarchyClasses.size();

        for (int i = 0; i < classCount; i++) {
            String className = (String) hierarchyClasses.get(i);
            
            String result = lookupMappedName(className + memberSearchKey);
            if (result != null) {
                return result;
            }
        }
        
        return null;
    }
    
    /**
     * Gives the text used for one parameter type in a method key, preferring a classNameMap entry
     * over the slash-separated getName.
     */
    private static String mapClassName(Class c) {
        if (classNameMap.containsKey(c)) {
            return (String) classNameMap.get(c);
        }
        return c.getName().replace('.', '/');
    }
    
    /**
     * Returns the ancestor list for a class, building it on first request; the cached list is
     * shared between calls, so callers only read it. Two threads missing at once both build it and
     * the later put wins, with equal contents.
     */
    private static ArrayList getHierarchy(Class targetClass) {
        String className = targetClass.getName();
        ArrayList result = (ArrayList) hierarchyCache.get(className);
        if (result != null) {
            return result;
        }
        result = new ArrayList();
        // A fresh visited map per build keeps any class from entering this list twice.
        collectHierarchy(targetClass, result, new ConcurrentHashMap());
        hierarchyCache.put(className, result);
        return result;
    }
    
    /**
     * Appends ancestors depth-first: the superclass and, recursively, its own ancestors, then each
     * directly implemented interface with its superinterfaces. For C extends B implements I, with
     * B implementing J, the list is B, java/lang/Object, J, I, so every superclass precedes every
     * interface; an interface reached by two branches is listed only where first reached.
     */
    private static void collectHierarchy(Class targetClass, ArrayList result, ConcurrentHashMap visited) {
        // For an interface, a primitive or Object, getSuperclass returns null, so only interfaces
        // are walked from there.
        Class superClass = targetClass.getSuperclass();
        if (superClass != null && !visited.containsKey(superClass)) {
            result.add(internalClassName(superClass));
            visited.put(superClass, superClass);
            collectHierarchy(superClass, result, visited);
        }
        
        Class[] interfaces = targetClass.getInterfaces();
        for (int i = 0; i < interfaces.length; i++) {
            Class iface = interfaces[i];
            if (!visited.containsKey(iface)) {
                result.add(internalClassName(iface));
                visited.put(iface, iface);
                collectHierarchy(iface, result, visited);
            }
        }
    }
    
    /**
     * Converts a binary class name to the slash form used in keys, e.g. java/util/List for
     * java.util.List.
     */
    private static String internalClassName(Class clazz) {
        return clazz.getName().replace('.', '/');
    }
    
    // Decodes an entry of the encoded string table once and caches it
    private static String decodeString(int state, int mask) {
        // The low 16 bits of state, after an XOR with a fixed constant, pick the table slot, while
        // mask carries the two starting key bytes.
        int index = (state ^ 0xffff8309) & 0xFFFF;
        // Decodes a slot only on its first request; later calls return the cached interned string.
        if (decodedCache[index] == null) {
            char[] chars = MemberNameMapper.encodedTable[index].toCharArray();
            int keyOffset;
            // The low byte of the first encoded char picks one of 256 offsets: values 0 through
            // 254 each have their own case and 255 takes the default. The first char is read here
            // before the loop below decodes it too.
            switch (chars[0] & 0xff) {
                case 0:
                    keyOffset = 0x0061;
                    break;
                case 1:
                    keyOffset = 0x00e7;
                    break;
                case 2:
                    keyOffset = 0x00da;
                    break;
                case 3:
                    keyOffset = 0x0012;
                    break;
                case 4:
                    keyOffset = 0x00b4;
                    break;
                case 5:
                    keyOffset = 0x0054;
                    break;
                case 6:
                    keyOffset = 0x00c8;
                    break;
                case 7:
                    keyOffset = 0x00a5;
                    break;
                case 8:
                    keyOffset = 0x0027;
                    break;
                case 9:
                    keyOffset = 0x0090;
                    break;
                case 10:
                    keyOffset = 0x0044;
                    break;
                case 11:
                    keyOffset = 0x002a;
                    break;
                case 12:
                    keyOffset = 0x0009;
                    break;
                case 13:
                    keyOffset = 0x00d5;
                    break;
                case 14:
                    keyOffset = 0x00cd;
                    break;
                case 15:
                    keyOffset = 0x00b3;
                    break;
                case 16:
                    keyOffset = 0x0007;
                    break;
                case 17:
                    keyOffset = 0x00c9;
                    break;
                case 18:
                    keyOffset = 0x0042;
                    break;
                case 19:
                    keyOffset = 0x008e;
                    break;
                case 20:
                    keyOffset = 0x007b;
                    break;
                case 21:
                    keyOffset = 0x007e;
                    break;
                case 22:
                    keyOffset = 0x001b;
                    break;
                case 23:
                    keyOffset = 0x009e;
                    break;
                case 24:
                    keyOffset = 0x002c;
                    break;
                case 25:
                    keyOffset = 0x00db;
                    break;
                case 26:
                    keyOffset = 0x0078;
                    break;
                case 27:
                    keyOffset = 0x000e;
                    break;
                case 28:
                    keyOffset = 0x0056;
                    break;
                case 29:
                    keyOffset = 0x0080;
                    break;
                case 30:
                    keyOffset = 0x0049;
                    break;
                case 31:
                    keyOffset = 0x002f;
                    break;
                case 32:
                    keyOffset = 0x006a;
                    break;
                case 33:
                    keyOffset = 0x00a1;
                    break;
                case 34:
                    keyOffset = 0x00f3;
                    break;
                case 35:
                    keyOffset = 0x0024;
                    break;
                case 36:
                    keyOffset = 0x0043;
                    break;
                case 37:
                    keyOffset = 0x00c2;
                    break;
                case 38:
                    keyOffset = 0x008f;
                    break;
                case 39:
                    keyOffset = 0x00de;
                    break;
                case 40:
                    keyOffset = 0x003a;
                    break;
                case 41:
                    keyOffset = 0x0023;
                    break;
                case 42:
                    keyOffset = 0x005c;
                    break;
                case 43:
                    keyOffset = 0x0004;
                    break;
                case 44:
                    keyOffset = 0x0066;
                    break;
                case 45:
                    keyOffset = 0x0099;
                    break;
                case 46:
                    keyOffset = 0x00d1;
                    break;
                case 47:
                    keyOffset = 0x00bc;
                    break;
                case 48:
                    keyOffset = 0x006f;
                    break;
                case 49:
                    keyOffset = 0x006d;
                    break;
                case 50:
                    keyOffset = 0x002b;
                    break;
                case 51:
                    keyOffset = 0x00bf;
                    break;
                case 52:
                    keyOffset = 0x0072;
                    break;
                case 53:
                    keyOffset = 0x0021;
                    break;
                case 54:
                    keyOffset = 0x0018;
                    break;
                case 55:
                    keyOffset = 0x003b;
                    break;
                case 56:
                    keyOffset = 0x00dd;
                    break;
                case 57:
                    keyOffset = 0x00d0;
                    break;
                case 58:
                    keyOffset = 0x0060;
                    break;
                case 59:
                    keyOffset = 0x0074;
                    break;
                case 60:
                    keyOffset = 0x00c4;
                    break;
                case 61:
                    keyOffset = 0x0086;
                    break;
                case 62:
                    keyOffset = 0x0002;
                    break;
                case 63:
                    keyOffset = 0x00c5;
                    break;
                case 64:
                    keyOffset = 0x00e3;
                    break;
                case 65:
                    keyOffset = 0x00a3;
                    break;
                case 66:
                    keyOffset = 0x00a2;
                    break;
                case 67:
                    keyOffset = 0x00ae;
                    break;
                case 68:
                    keyOffset = 0x00ac;
                    break;
                case 69:
                    keyOffset = 0x004d;
                    break;
                case 70:
                    keyOffset = 0x0016;
                    break;
                case 71:
                    keyOffset = 0x0030;
                    break;
                case 72:
                    keyOffset = 0x0084;
                    break;
                case 73:
                    keyOffset = 0x009d;
                    break;
                case 74:
                    keyOffset = 0x005b;
                    break;
                case 75:
                    keyOffset = 0x00d2;
                    break;
                case 76:
                    keyOffset = 0x0063;
                    break;
                case 77:
                    keyOffset = 0x00a6;
                    break;
                case 78:
                    keyOffset = 0x0036;
                    break;
                case 79:
                    keyOffset = 0x004f;
                    break;
                case 80:
                    keyOffset = 0x008a;
                    break;
                case 81:
                    keyOffset = 0x0057;
                    break;
                case 82:
                    keyOffset = 0x00cb;
                    break;
                case 83:
                    keyOffset = 0x00e5;
                    break;
                case 84:
                    keyOffset = 0x00df;
                    break;
                case 85:
                    keyOffset = 0x000d;
                    break;
                case 86:
                    keyOffset = 0x0093;
                    break;
                case 87:
                    keyOffset = 0x00ea;
                    break;
                case 88:
                    keyOffset = 0x003d;
                    break;
                case 89:
                    keyOffset = 0x0013;
                    break;
                case 90:
                    keyOffset = 0x0048;
                    break;
                case 91:
                    keyOffset = 0x005e;
                    break;
                case 92:
                    keyOffset = 0x0085;
                    break;
                case 93:
                    keyOffset = 0x0003;
                    break;
                case 94:
                    keyOffset = 0x00f0;
                    break;
                case 95:
                    keyOffset = 0x0053;
                    break;
                case 96:
                    keyOffset = 0x0059;
                    break;
                case 97:
                    keyOffset = 0x0010;
                    break;
                case 98:
                    keyOffset = 0x0075;
                    break;
                case 99:
                    keyOffset = 0x00f4;
                    break;
                case 100:
                    keyOffset = 0x005a;
                    break;
                case 101:
                    keyOffset = 0x0031;
                    break;
                case 102:
                    keyOffset = 0x0091;
                    break;
                case 103:
                    keyOffset = 0x00fe;
                    break;
                case 104:
                    keyOffset = 0x001d;
                    break;
                case 105:
                    keyOffset = 0x0005;
                    break;
                case 106:
                    keyOffset = 0x0045;
                    break;
                case 107:
                    keyOffset = 0x000b;
                    break;
                case 108:
                    keyOffset = 0x002e;
                    break;
                case 109:
                    keyOffset = 0x00f5;
                    break;
                case 110:
                    keyOffset = 0x0071;
                    break;
                case 111:
                    keyOffset = 0x00d3;
                    break;
                case 112:
                    keyOffset = 0x00bb;
                    break;
                case 113:
                    keyOffset = 0x0076;
                    break;
                case 114:
                    keyOffset = 0x0092;
                    break;
                case 115:
                    keyOffset = 0x00c0;
                    break;
                case 116:
                    keyOffset = 0x0014;
                    break;
                case 117:
                    keyOffset = 0x00cf;
                    break;
                case 118:
                    keyOffset = 0x00e8;
                    break;
                case 119:
                    keyOffset = 0x00a8;
                    break;
                case 120:
                    keyOffset = 0x0087;
                    break;
                case 121:
                    keyOffset = 0x0006;
                    break;
                case 122:
                    keyOffset = 0x00f1;
                    break;
                case 123:
                    keyOffset = 0x0062;
                    break;
                case 124:
                    keyOffset = 0x00be;
                    break;
                case 125:
                    keyOffset = 0x0058;
                    break;
                case 126:
                    keyOffset = 0x004e;
                    break;
                case 127:
                    keyOffset = 0x00d4;
                    break;
                case 128:
                    keyOffset = 0x0055;
                    break;
                case 129:
                    keyOffset = 0x006b;
                    break;
                case 130:
                    keyOffset = 0x0095;
                    break;
                case 131:
                    keyOffset = 0x00a4;
                    break;
                case 132:
                    keyOffset = 0x0037;
                    break;
                case 133:
                    keyOffset = 0x00b6;
                    break;
                case 134:
                    keyOffset = 0x00f7;
                    break;
                case 135:
                    keyOffset = 0x00b9;
                    break;
                case 136:
                    keyOffset = 0x00d7;
                    break;
                case 137:
                    keyOffset = 0x00e6;
                    break;
                case 138:
                    keyOffset = 0x0094;
                    break;
                case 139:
                    keyOffset = 0x0033;
                    break;
                case 140:
                    keyOffset = 0x00d6;
                    break;
                case 141:
                    keyOffset = 0x00b2;
                    break;
                case 142:
                    keyOffset = 0x00ed;
                    break;
                case 143:
                    keyOffset = 0x00fa;
                    break;
                case 144:
                    keyOffset = 0x00bd;
                    break;
                case 145:
                    keyOffset = 0x007f;
                    break;
                case 146:
                    keyOffset = 0x004a;
                    break;
                case 147:
                    keyOffset = 0x00f8;
                    break;
                case 148:
                    keyOffset = 0x0026;
                    break;
                case 149:
                    keyOffset = 0x001c;
                    break;
                case 150:
                    keyOffset = 0x00e1;
                    break;
                case 151:
                    keyOffset = 0x0041;
                    break;
                case 152:
                    keyOffset = 0x0034;
                    break;
                case 153:
                    keyOffset = 0x0025;
                    break;
                case 154:
                    keyOffset = 0x0001;
                    break;
                case 155:
                    keyOffset = 0x00a0;
                    break;
                case 156:
                    keyOffset = 0x00dc;
                    break;
                case 157:
                    keyOffset = 0x00cc;
                    break;
                case 158:
                    keyOffset = 0x007a;
                    break;
                case 159:
                    keyOffset = 0x0077;
                    break;
                case 160:
                    keyOffset = 0x0050;
                    break;
                case 161:
                    keyOffset = 0x0070;
                    break;
                case 162:
                    keyOffset = 0x00fd;
                    break;
                case 163:
                    keyOffset = 0x0097;
                    break;
                case 164:
                    keyOffset = 0x0039;
                    break;
                case 165:
                    keyOffset = 0x008b;
                    break;
                case 166:
                    keyOffset = 0x00ee;
                    break;
                case 167:
                    keyOffset = 0x00c7;
                    break;
                case 168:
                    keyOffset = 0x0064;
                    break;
                case 169:
                    keyOffset = 0x009f;
                    break;
                case 170:
                    keyOffset = 0x007c;
                    break;
                case 171:
                    keyOffset = 0x001e;
                    break;
                case 172:
                    keyOffset = 0x00d8;
                    break;
                case 173:
                    keyOffset = 0x00b1;
                    break;
                case 174:
                    keyOffset = 0x00b0;
                    break;
                case 175:
                    keyOffset = 0x00d9;
                    break;
                case 176:
                    keyOffset = 0x0020;
                    break;
                case 177:
                    keyOffset = 0x001a;
                    break;
                case 178:
                    keyOffset = 0x000f;
                    break;
                case 179:
                    keyOffset = 0x00aa;
                    break;
                case 180:
                    keyOffset = 0x001f;
                    break;
                case 181:
                    keyOffset = 0x004c;
                    break;
                case 182:
                    keyOffset = 0x0065;
                    break;
                case 183:
                    keyOffset = 0x0008;
                    break;
                case 184:
                    keyOffset = 0x007d;
                    break;
                case 185:
                    keyOffset = 0x0038;
                    break;
                case 186:
                    keyOffset = 0x00fb;
                    break;
                case 187:
                    keyOffset = 0x003e;
                    break;
                case 188:
                    keyOffset = 0x00e0;
                    break;
                case 189:
                    keyOffset = 0x000a;
                    break;
                case 190:
                    keyOffset = 0x0051;
                    break;
                case 191:
                    keyOffset = 0x00c1;
                    break;
                case 192:
                    keyOffset = 0x003c;
                    break;
                case 193:
                    keyOffset = 0x00ce;
                    break;
                case 194:
                    keyOffset = 0x0079;
                    break;
                case 195:
                    keyOffset = 0x0032;
                    break;
                case 196:
                    keyOffset = 0x00f9;
                    break;
                case 197:
                    keyOffset = 0x0000;
                    break;
                case 198:
                    keyOffset = 0x005f;
                    break;
                case 199:
                    keyOffset = 0x0019;
                    break;
                case 200:
                    keyOffset = 0x009b;
                    break;
                case 201:
                    keyOffset = 0x008c;
                    break;
                case 202:
                    keyOffset = 0x0073;
                    break;
                case 203:
                    keyOffset = 0x0035;
                    break;
                case 204:
                    keyOffset = 0x0047;
                    break;
                case 205:
                    keyOffset = 0x00ab;
                    break;
                case 206:
                    keyOffset = 0x00ca;
                    break;
                case 207:
                    keyOffset = 0x0083;
                    break;
                case 208:
                    keyOffset = 0x002d;
                    break;
                case 209:
                    keyOffset = 0x0082;
                    break;
                case 210:
                    keyOffset = 0x0069;
                    break;
                case 211:
                    keyOffset = 0x00ef;
                    break;
                case 212:
                    keyOffset = 0x00ff;
                    break;
                case 213:
                    keyOffset = 0x008d;
                    break;
                case 214:
                    keyOffset = 0x00b7;
                    break;
                case 215:
                    keyOffset = 0x0089;
                    break;
                case 216:
                    keyOffset = 0x00f6;
                    break;
                case 217:
                    keyOffset = 0x0011;
                    break;
                case 218:
                    keyOffset = 0x005d;
                    break;
                case 219:
                    keyOffset = 0x0022;
                    break;
                case 220:
                    keyOffset = 0x0052;
                    break;
                case 221:
                    keyOffset = 0x00fc;
                    break;
                case 222:
                    keyOffset = 0x006e;
                    break;
                case 223:
                    keyOffset = 0x0040;
                    break;
                case 224:
                    keyOffset = 0x00a9;
                    break;
                case 225:
                    keyOffset = 0x009c;
                    break;
                case 226:
                    keyOffset = 0x000c;
                    break;
                case 227:
                    keyOffset = 0x0096;
                    break;
                case 228:
                    keyOffset = 0x00eb;
                    break;
                case 229:
                    keyOffset = 0x0088;
                    break;
                case 230:
                    keyOffset = 0x0017;
                    break;
                case 231:
                    keyOffset = 0x003f;
                    break;
                case 232:
                    keyOffset = 0x00ba;
                    break;
                case 233:
                    keyOffset = 0x0068;
                    break;
                case 234:
                    keyOffset = 0x009a;
                    break;
                case 235:
                    keyOffset = 0x00e4;
                    break;
                case 236:
                    keyOffset = 0x0028;
                    break;
                case 237:
                    keyOffset = 0x0015;
                    break;
                case 238:
                    keyOffset = 0x0029;
                    break;
                case 239:
                    keyOffset = 0x0067;
                    break;
                case 240:
                    keyOffset = 0x00a7;
                    break;
                case 241:
                    keyOffset = 0x004b;
                    break;
                case 242:
                    keyOffset = 0x00af;
                    break;
                case 243:
                    keyOffset = 0x0046;
                    break;
                case 244:
                    keyOffset = 0x00ad;
                    break;
                case 245:
                    keyOffset = 0x00e2;
                    break;
                case 246:
                    keyOffset = 0x0081;
                    break;
                case 247:
                    keyOffset = 0x00ec;
                    break;
                case 248:
                    keyOffset = 0x006c;
                    break;
                case 249:
                    keyOffset = 0x00b8;
                    break;
                case 250:
                    keyOffset = 0x0098;
                    break;
                case 251:
                    keyOffset = 0x00c6;
                    break;
                case 252:
                    keyOffset = 0x00f2;
                    break;
                case 253:
                    keyOffset = 0x00c3;
                    break;
                case 254:
                    keyOffset = 0x00e9;
                    break;
                default:
                    keyOffset = 0x00b5;
                    break;
            }
            int key = keyOffset;
            // Each key starts as one byte of mask minus the offset, wrapped into 0 to 255; with
            // mask 0x1234 and offset 0x40 the even key is 0x34 - 0x40 + 256 = 244 and the odd key
            // is 0x12 - 0x40 + 256 = 210.
            int evenKey = ((mask & 0xff) - key);
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = (((mask & 0xffff) >>> 8) - key);
            if (oddKey < 0) {
                oddKey += 256;
            }

            // Chars at even positions use the even key and chars at odd positions the odd key, so
            // the two positions form independent key streams.
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    // The key is rotated right by 3 within 8 bits and then XORed with the char
                    // just decoded, so each step depends on earlier output and the string must be
                    // decoded in order from its start; key 0x01 rotates to 0x20. The mask drops
                    // high bits brought in by the left shift or a wide char.
                    evenKey = ((evenKey >>> 3) | (evenKey << 5)) ^ chars[i];
                    evenKey = evenKey & 0xFF;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3) | (oddKey << 5)) ^ chars[i];
                    oddKey = oddKey & 0xFF;
                }
            }
            // Interned so every later request for this slot, and any equal string literal, shares
            // one String instance.
            decodedCache[index] = new String(chars).intern();
        }
        return decodedCache[index];
    }
}
