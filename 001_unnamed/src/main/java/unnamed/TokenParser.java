package unnamed;

import Support.NotNull;
import Support.Nullable;

import resource.Resource;
import resource.ResourceKind;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.apache.commons.io.IOUtils;

/**
 * Each instance parses one input: the constructor opens the first stream and run consumes it.
 * Parsing state lives in instance deques, while the flag map, the string table and the switch
 * tables are static and shared by all instances.
 */
public class TokenParser {
    /**
     * Assigned from entries of the static string table during class initialization, as are
     * PARSER_NAME and PARSER_TAG.
     */
    public static final String PARSER_KEY;
    /**
     * Static name-to-value flags read by getFlag and by GET_FLAG calls through evaluateBase; a
     * single map serves every parser, and reset empties it at the start of every run.
     */
    @NotNull
    private static final PropertyMap flags;
    /**
     * Names given to import directives, in order. parseWrapped will not place a pending argument
     * into a group slot when the argument's text equals one of these names.
     */
    private List<String> importedFiles = new ArrayList<String>();
    public static final String PARSER_NAME;
    public static final String PARSER_TAG;
    /**
     * Stack of open token streams whose tail is the current one; parseImport pushes a stream, and
     * run closes it at its end of file and resumes the stream below.
     */
    @NotNull
    protected Deque<TokenStream> streams = new ArrayDeque<TokenStream>();
    /**
     * Owns the node tree, the frame stack, the source file and the recorded errors; most state
     * accessors in this class delegate to it.
     */
    @NotNull
    protected RuleGroup ruleGroup;
    /**
     * Tokens that no construct accepted, collected by reportUnhandled; the newest one is quoted in
     * the error raised when a comparison has no left operand.
     */
    private Deque<Argument> unhandledTokens = new ArrayDeque<Argument>();
    /**
     * Value stack shared by the parse methods: literals, aliases, wrapped groups and value calls
     * push onto its tail, and conditions, calls, key-value lists and alias directives pop from the
     * tail, so the most recent value is taken first.
     */
    private Deque<Argument> pending = new ArrayDeque<Argument>();
    /**
     * Set by matchState when a branch keyword closes a block and read by parseCondition to open
     * the next block as ELSE; UNDEFINED means no branch is pending.
     */
    private TokenKind continuation = TokenKind.UNDEFINED;
    /**
     * parse sets this to 1 or 2 before run, so on that path the checks for levels above 2 never
     * log unless something raises the field.
     */
    protected int debugLevel = 0;
    @NotNull
    protected Map<String, Argument> aliases = new HashMap<String, Argument>();
    @NotNull
    private Set<Property> properties;
    @NotNull
    private String version;
    @NotNull
    protected final ItemEntry3 log;
    /**
     * Lazily built tables that turn an enum constant's ordinal into the case number used by the
     * matching switch; see tokenKindOrdinals.
     */
    private static volatile int[] tokenKindMap;
    private static volatile int[] valueSourceMap;
    private static volatile int[] conditionalOpMap;
    private static volatile int[] comparisonOpMap;
    private static volatile int[] elementKindMap;
    private static volatile int[] directiveKindMap;
    /**
     * Static array reached only through setSharedState and getSharedState; class initialization
     * sets it to null.
     */
    private static int[] sharedState;
    /**
     * Message and keyword table filled once by the static block; code refers to entries by index,
     * so the order of entries must stay fixed.
     */
    private static final String[] strings;
    
    /**
     * Node that new children attach to; pushNode moves it down to a new child and popNode moves it
     * back to the parent.
     */
    public VisitableNode currentNode() {
        return this.getRuleGroup().currentNode();
    }
    
    public boolean setCurrentNode(final VisitableNode visitableNode) {
        return this.ruleGroup.setCurrentNode(visitableNode);
    }
    
    @NotNull
    public VisitableNode getRoot() {
        return this.getRuleGroup().getRoot();
    }
    
    public boolean hasContent() {
        return this.getRuleGroup().hasContent();
    }
    
    protected boolean hasStream() {
        return !this.streams.isEmpty();
    }
    
    /**
     * The current stream is the deque's tail. The result is null once every stream is closed, so
     * the token helpers below must only run while hasStream is true.
     */
    @Nullable
    protected StreamTokenizer tokenizer() {
        return this.hasStream() ? ((StreamTokenizer)this.streams.getLast()) : null;
    }
    
    /**
     * Gives -1 when no stream is open, for example after run has closed the last stream, so errors
     * recorded then carry line -1.
     */
    protected int lineNumber() {
        return this.hasStream() ? this.tokenizer().lineno() : -1;
    }
    
    /**
     * Reads and clears the pending branch in one step, so a continuation can start at most one
     * ELSE block.
     */
    protected TokenKind takeContinuation() {
        final TokenKind kind = this.continuation;
        this.continuation = TokenKind.UNDEFINED;
        return kind;
    }
    
    @NotNull
    public Map<String, Argument> getAliases() {
        return this.aliases;
    }
    
    @NotNull
    public Stream<Property> propertyStream() {
        return this.properties.stream();
    }
    
    public void clearProperties() {
        this.properties.clear();
    }
    
    @NotNull
    public RuleGroup getRuleGroup() {
        return this.ruleGroup;
    }
    
    /**
     * The frame stack lives in the RuleGroup. pushFrame adds at the head, so the first element is
     * the innermost open block and size() is the nesting depth.
     */
    @NotNull
    protected Deque<ParseFrame> frames() {
        return this.ruleGroup.getFrames();
    }
    
    protected void addError(final Exception ex) {
        this.ruleGroup.addError(ex);
    }
    
    protected boolean hasError() {
        return this.ruleGroup.hasError();
    }
    
    @Nullable
    protected Exception getError() {
        return this.ruleGroup.getError();
    }
    
    @NotNull
    public ItemEntry3 getLog() {
        return this.log;
    }
    
    /**
     * Records the block kind with the line on which it opened; kinds flagged silent are pushed but
     * not logged.
     */
    protected ParseFrame pushFrame(@NotNull final TokenKind tokenKind) {
        final ParseFrame parseFrame = new ParseFrame(tokenKind, this.lineNumber());
        this.frames().addFirst(parseFrame);
        if (this.debugLevel > 2 && !parseFrame.getKind().isSilent()) {
            this.log.debug(String.format(TokenParser.strings[38], this.lineNumber(), this.frames().size(), parseFrame.getKind().getKeyword()));
        }
        return parseFrame;
    }
    
    /**
     * Logs size()+1 so the depth shown matches the one logged when this frame was pushed. Calls
     * must pair with pushFrame; on an empty stack removeFirst throws NoSuchElementException.
     */
    protected void popFrame() {
        final ParseFrame parseFrame = this.frames().removeFirst();
        if (this.debugLevel > 2 && !parseFrame.getKind().isSilent()) {
            this.log.debug(String.format(TokenParser.strings[1], this.lineNumber(), this.frames().size() + 1, parseFrame.getKind().getKeyword()));
        }
    }
    
    /**
     * After construction the first stream is open but no token has been read, so run must call
     * nextToken before looking at ttype. file may be null, as with fromString; a null reader or
     * log throws NullPointerException.
     */
    protected TokenParser(@NotNull final Reader reader, @Nullable final File file, @NotNull final ItemEntry3 itemEntry3) {
        this.properties = new LinkedHashSet<Property>();
        this.version = TokenParser.strings[37];
        Objects.requireNonNull(reader);
        this.ruleGroup = new RuleGroup(file);
        this.log = Objects.requireNonNull(itemEntry3);
        this.openStream(reader);
    }
    
    /**
     * Decodes the file with the charset held in Config2.locale. Any exception while opening or
     * parsing is logged at error level and turns into a null result; syntax errors do not reach
     * this catch, since parse stores them on the RuleGroup and still returns the parser.
     */
    @NotNull
    public static TokenParser fromFile(@NotNull final File file, @NotNull final ItemEntry3 itemEntry3) {
        itemEntry3.info(TokenParser.strings[14] + String.valueOf(file));
        try (final FileInputStream in = new FileInputStream(file);
             final Reader reader = new BufferedReader(new InputStreamReader(in, Config2.locale))) {
            return parse(reader, file, itemEntry3);
        }
        catch (Exception ex) {
            itemEntry3.error(Log.format(ex));
            return null;
        }
    }
    
    /**
     * Opens the path through Resource with the GENERIC kind and delegates to fromStream, which
     * already turns its own failures into null; this catch covers failures to open or close the
     * resource stream.
     */
    @Nullable
    public static TokenParser fromResource(final File file, @NotNull final ItemEntry3 itemEntry3) {
        itemEntry3.info(TokenParser.strings[41] + String.valueOf(file));
        try (final InputStream openStream = Resource.openStream(ResourceKind.GENERIC, file.toPath())) {
            return fromStream(openStream, file, itemEntry3);
        }
        catch (Exception ex) {
            itemEntry3.error(Log.format(ex));
            return null;
        }
    }
    
    /**
     * The caller keeps ownership of the InputStream, but the try block closes the readers wrapped
     * around it, which also closes the stream.
     */
    public static TokenParser fromStream(@NotNull final InputStream in, @Nullable final File file, @NotNull final ItemEntry3 itemEntry3) {
        try (final InputStreamReader input = new InputStreamReader(in, Config2.locale);
             final Reader reader = new BufferedReader(input)) {
            return parse(reader, file, itemEntry3);
        }
        catch (Exception ex) {
            itemEntry3.error(Log.format(ex));
            return null;
        }
    }
    
    /**
     * Unlike the other factories, this one uses the platform default charset for both conversions
     * and logs failures only at debug level. The parser has no file, so its RuleGroup receives
     * null.
     */
    public static TokenParser fromString(final String s, @NotNull final ItemEntry3 itemEntry3) {
        try (final InputStream inputStream = IOUtils.toInputStream(s);
             final Reader reader = new InputStreamReader(inputStream)) {
            return parse(reader, null, itemEntry3);
        }
        catch (Exception ex) {
            itemEntry3.debug(Log.format(ex));
            return null;
        }
    }
    
    /**
     * Sets the debug level from the streaming flag, runs, and then closes every stream even when
     * run threw an IOException, which is recorded as an error. The returned parser has to be
     * checked through its RuleGroup for errors.
     */
    @NotNull
    protected static TokenParser parse(@NotNull final Reader reader, @Nullable final File file, @NotNull final ItemEntry3 itemEntry3) {
        final TokenParser tokenParser = new TokenParser(reader, file, itemEntry3);
        tokenParser.debugLevel = (Flags2.isStreaming() ? 2 : 1);
        try {
            tokenParser.run();
        }
        catch (IOException ex) {
            tokenParser.getRuleGroup().addError(ex);
        }
        tokenParser.closeAllStreams();
        return tokenParser;
    }
    
    /**
     * Making the new stream the tail makes it current at once, so the very next nextToken reads
     * from it.
     */
    private TokenStream openStream(final Reader reader) {
        final TokenStream open = new TokenStream(reader);
        this.streams.addLast(open);
        return open;
    }
    
    /**
     * Removes and closes the current stream. With none open, pollLast gives null and close throws
     * NullPointerException, so callers test hasStream or loop on isEmpty first.
     */
    private TokenStream closeStream() {
        final TokenStream tokenStream = this.streams.pollLast();
        tokenStream.close();
        return tokenStream;
    }
    
    protected void closeAllStreams() {
        while (!this.streams.isEmpty()) {
            this.closeStream();
        }
    }
    
    /**
     * Top-level loop: each pass parses one construct at the current token with no enclosing frame,
     * then advances. End of file only ends the loop when the last stream has been closed.
     */
    protected ParseResult run() throws IOException {
        this.reset();
        this.nextToken();
        while (true) {
            if (this.isEof()) {
                // Finished an imported stream: continue with the one that imported it.
                this.closeStream();
                if (this.hasStream()) {
                    continue;
                }
                break;
            }
            // A null frame marks top level; parseAlternatives is never entered from here directly,
            // only through a block keyword.
            final ParseResult result = this.parseFrame((ParseFrame)null);
            if (result == ParseResult.FAILED) {
                if (!this.hasError()) {
                    if (this.lineNumber() == 1) {
                        this.addError(new ParseException(String.format(TokenParser.strings[13], this.getRuleGroup().getFile()), this.lineNumber()));
                    }
                    else {
                        this.addError(new ParseException(String.format(TokenParser.strings[42]), this.lineNumber()));
                    }
                }
                break;
            }
            // Tokens nobody handled are reported and skipped, so parsing continues after a stray
            // token.
            if (result == ParseResult.UNHANDLED) {
                this.reportUnhandled();
            }
            this.nextToken();
        }
        // Lists all unhandled tokens in a single error, but only at debug levels above 2.
        if (this.debugLevel > 2 && !this.unhandledTokens.isEmpty()) {
            this.log.error(String.format(TokenParser.strings[44], this.unhandledTokens));
        }
        return this.finish();
    }
    
    /**
     * Clears the RuleGroup and the static flags; because the flags are shared, a run also erases
     * flags that were set for other parsers.
     */
    public void reset() {
        this.getRuleGroup().reset();
        TokenParser.flags.clear();
    }
    
    /**
     * A token with no string value is an ordinary character, so its ttype is shown as that
     * character; e.g. a stray ';' has ttype 59 and gives the text ";". Line ends are ignored.
     */
    public void reportUnhandled() {
        if (this.isEol()) {
            return;
        }
        String text;
        if (this.tokenizer().sval == null) {
            text = Character.toString((char)this.tokenizer().ttype);
            this.log.warn(String.format(TokenParser.strings[70], this.lineNumber(), text));
        }
        else {
            text = this.tokenizer().sval;
            this.log.warn(String.format(TokenParser.strings[30], this.lineNumber(), text));
        }
        this.unhandledTokens.addLast(new TextArgument(text));
    }
    
    /**
     * Reads from the current stream only; switching streams at end of file is left to run.
     */
    protected int nextToken() throws IOException {
        return this.tokenizer().nextToken();
    }
    
    /**
     * 10 is the value of StreamTokenizer.TT_EOL.
     */
    protected boolean isEol() {
        return this.tokenizer().ttype == 10;
    }
    
    /**
     * -1 is the value of StreamTokenizer.TT_EOF.
     */
    protected boolean isEof() {
        return this.tokenizer().ttype == -1;
    }
    
    protected boolean hasToken() {
        return !this.isEol() && !this.isEof();
    }
    
    /**
     * Advances and returns the word or quoted text; StreamTokenizer leaves sval null for numbers,
     * ordinary characters, line ends and end of file.
     */
    @Nullable
    private String nextString() throws IOException {
        this.nextToken();
        return this.tokenizer().sval;
    }
    
    /**
     * Handles one construct at the current token. Quoted literals are taken first; anything else
     * goes to parseKeyword, which is called again with the same word while it answers STEP_IN, so
     * a chain of branch keywords after one block becomes a chain of blocks. Line ends and end of
     * file return UNHANDLED without consuming anything.
     */
    protected ParseResult parseFrame(final ParseFrame parseFrame) throws IOException {
        if (this.tokenizer().ttype != -1 && this.tokenizer().ttype != 10) {
            final ParseResult literal = this.parseLiteral();
            if (literal != ParseResult.UNHANDLED) {
                return literal;
            }
            final String sval = this.tokenizer().sval;
            while (true) {
                final ParseResult parseKeyword = this.parseKeyword(parseFrame, sval);
                if (parseKeyword != ParseResult.STEP_IN) {
                    return parseKeyword;
                }
                if (this.debugLevel > 1) {
                    this.log.debug(String.format(TokenParser.strings[9], this.lineNumber(), this.frames().size()));
                }
            }
        }
        else {
            return ParseResult.UNHANDLED;
        }
    }
    
    /**
     * 34 is the double quote, the ttype a StreamTokenizer gives a quoted string, whose text is in
     * sval. The literal is stacked on pending for whichever construct consumes it next.
     */
    public ParseResult parseLiteral() {
        if (this.tokenizer().ttype == 34 || "".equals(this.tokenizer().sval)) {
            this.pending.addLast(new TextArgument(this.tokenizer().sval));
            return ParseResult.SUCCESS;
        }
        return ParseResult.UNHANDLED;
    }
    
    /**
     * Pushes a frame for the block kind and runs its parser through the switch table: CONDITION,
     * LOOP, INSTANTIATE, PARENTHESIS and ARRAY each have a case, while UNDEFINED (case 1) and any
     * unmapped kind reach the error branch.
     */
    private ParseResult parseBlock(final TokenKind tokenKind) throws IOException {
        final ParseFrame frame = this.pushFrame(tokenKind);
        ParseResult parseResult;
        switch (tokenKindOrdinals()[tokenKind.ordinal()]) {
            case 2: {
                parseResult = this.parseCondition(frame);
                break;
            }
            case 3: {
                parseResult = this.parseLoop(frame);
                break;
            }
            case 4: {
                parseResult = this.parseInstantiate(frame);
                break;
            }
            case 5: {
                parseResult = this.parseWrapped(frame, TokenKind.PARENTHESIS);
                break;
            }
            case 6: {
                parseResult = this.parseWrapped(frame, TokenKind.ARRAY);
                break;
            }
            default: {
                this.log.error(TokenParser.strings[27] + String.valueOf(tokenKind));
                parseResult = ParseResult.FAILED;
                break;
            }
        }
        // The frame is popped for every result except FAILED, so after a failure frames() still
        // holds the block that failed.
        if (parseResult != ParseResult.FAILED) {
            this.popFrame();
        }
        return parseResult;
    }
    
    /**
     * Shared body loop for blocks: reads tokens until matchState reports the block's end or a
     * branch, skipping line ends and failing at end of file. Every other token is first parsed as
     * a nested construct and then offered to the block's supplier, so one token can pass through
     * both; e.g. a quoted literal is pushed by parseFrame and then moved by a condition's
     * supplier. A token that neither handles is reported and skipped.
     */
    private ParseResult parseAlternatives(final ParseFrame parseFrame, final Supplier<ParseResult> supplier) throws IOException {
        while (true) {
            final String token = this.nextString();
            if (this.isEol()) {
                continue;
            }
            if (this.isEof()) {
                this.addError(new ParseException(String.format(TokenParser.strings[67], parseFrame.getKind().name()), this.lineNumber()));
                return ParseResult.FAILED;
            }
            final ParseResult matchState = this.matchState(token, parseFrame.getKind());
            if (matchState == ParseResult.SUCCESS || matchState == ParseResult.STEP_IN) {
                return matchState;
            }
            final ParseResult frameResult = this.parseFrame(parseFrame);
            if (frameResult == ParseResult.FAILED) {
                return frameResult;
            }
            final ParseResult supplied = supplier.get();
            if (supplied == ParseResult.FAILED) {
                return frameResult;
            }
            if (supplied == ParseResult.UNHANDLED && frameResult == ParseResult.UNHANDLED) {
                this.reportUnhandled();
            }
        }
    }
    
    /**
     * SUCCESS when the word is the kind's end keyword or the token is its end character. For a
     * branch keyword it reads one token ahead, sets continuation to this kind and pushes that
     * token back. If the look-ahead is not the kind's own keyword, STEP_IN makes parseKeyword open
     * a fresh block of the same kind; if it is, SUCCESS closes this block and the pushed-back
     * keyword opens the next one by the normal path. Either way parseCondition then sees the
     * continuation and builds an ELSE node.
     */
    private ParseResult matchState(final String s, final TokenKind tokenKind) throws IOException {
        if (tokenKind.getEndKeyword().equals(s) || this.tokenizer().ttype == tokenKind.getEndToken()) {
            return ParseResult.SUCCESS;
        }
        if (!tokenKind.getBranchKeywords().contains(s)) {
            return ParseResult.UNHANDLED;
        }
        this.nextToken();
        if (!tokenKind.getKeyword().equals(this.tokenizer().sval)) {
            this.continuation = tokenKind;
            this.pushBack();
            return ParseResult.STEP_IN;
        }
        this.continuation = tokenKind;
        this.pushBack();
        return ParseResult.SUCCESS;
    }
    
    /**
     * StreamTokenizer keeps only one pushed-back token, so at most one token of look-ahead can be
     * undone.
     */
    private void pushBack() {
        this.tokenizer().pushBack();
    }
    
    /**
     * A recognised block kind is parsed once and, on STEP_IN, once more with the continuation set;
     * parseFrame loops for any further STEP_IN. Words that open no block, or whose block answered
     * UNHANDLED, are tried as identifiers.
     */
    private ParseResult parseKeyword(final ParseFrame parseFrame, final String s) throws IOException {
        final TokenKind lookupState = this.lookupState(s);
        ParseResult parseResult = ParseResult.UNHANDLED;
        if (lookupState != TokenKind.UNDEFINED) {
            parseResult = this.parseBlock(lookupState);
        }
        if (parseResult == ParseResult.STEP_IN) {
            return this.parseBlock(lookupState);
        }
        if (parseResult == ParseResult.UNHANDLED) {
            return this.parseIdentifier(parseFrame);
        }
        return parseResult;
    }
    
    /**
     * Scans TokenKind in declaration order and returns the first hit: one-character keywords are
     * compared with the current ttype, longer ones with the word s. Because single-character kinds
     * ignore s, a bracket matches even though its sval is null.
     */
    public TokenKind lookupState(final String s) {
        final TokenKind[] values;
        for (int length = (values = TokenKind.values()).length, i = 0; i < length; ++i) {
            final TokenKind tokenKind = values[i];
            if (tokenKind.getKeyword().length() == 1) {
                if (this.tokenizer().ttype == tokenKind.getTokenChar()) {
                    return tokenKind;
                }
                continue;
            }
            else if (tokenKind.getKeyword().equals(s)) {
                return tokenKind;
            }
        }
        return TokenKind.UNDEFINED;
    }
    
    /**
     * Attaches the node under the current one and makes it current, so children parsed next nest
     * below it; a popNode has to follow to return to the parent.
     */
    protected boolean pushNode(@NotNull final VisitableNode visitableNode) {
        this.currentNode().addChild(visitableNode);
        return this.setCurrentNode(visitableNode);
    }
    
    protected boolean popNode() {
        return this.setCurrentNode(this.currentNode().getParent());
    }
    
    /**
     * Reports problems to Settings.defaultLog.
     */
    @NotNull
    public static Argument evaluate(@Nullable final Argument argument, @Nullable final ActionContext actionContext) {
        return evaluate(argument, actionContext, Settings.defaultLog);
    }
    
    /**
     * Resolves a value-source call against a context when rules run. A null argument becomes empty
     * text; with no context, for a list, or for anything that is not a non-empty call, the
     * argument comes back as it is. A call name that is neither a ValueSource nor an OutType is
     * logged as an error and returned unchanged, while OutType names pass silently.
     */
    @NotNull
    public static Argument evaluate(@Nullable final Argument argument, @Nullable final ActionContext context, @NotNull final ItemEntry3 push) {
        if (argument == null) {
            return new TextArgument("");
        }
        if (context == null || argument.isList()) {
            return argument;
        }
        final KeywordCall call = argument.asCall();
        if (call == null || call.isEmpty()) {
            return argument;
        }
        final String name = call.getText();
        final List<Argument> elements = call.getElements();
        final ValueSource fromName = ValueSource.fromName(name);
        if (fromName == null) {
            if (OutType.fromName(name) == null) {
                push.error(String.format(TokenParser.strings[8], name));
            }
            return argument;
        }
        // Case numbers come from valueSourceOrdinals: NAME 1, PROP 2, PROP_ANCESTOR 3, PROP_PARENT
        // 4, PROP_ANCESTOR_IF_UNSET 5, PATH 6, GET_FLAG 7. A constant without an entry maps to 0
        // and reaches the default branch.
        switch (valueSourceOrdinals()[fromName.ordinal()]) {
            case 2: {
                return evaluateProperty(context, elements, push);
            }
            case 3: {
                return evaluateAncestor(context, false, elements);
            }
            case 5: {
                return evaluateAncestor(context, true, elements);
            }
            case 4: {
                return evaluateStringOp(context, elements);
            }
            case 1: {
                return evaluateName(context, elements, push);
            }
            case 6: {
                return evaluatePath(context, elements, push);
            }
            case 7: {
                return evaluateBase(elements, push);
            }
            default: {
                push.error(String.format(TokenParser.strings[57], argument));
                return argument;
            }
        }
    }
    
    /**
     * With no arguments, returns the context's NAME value as text through evaluateBinding.
     */
    private static Argument evaluateName(final ActionContext actionContext, final List<Argument> list, @NotNull final ItemEntry3 itemEntry3) {
        if (list.isEmpty()) {
            return evaluateBinding(actionContext, TextField.NAME, itemEntry3);
        }
        return null;
    }
    
    /**
     * Looks up the property named by the first argument through RuleManager for this context and
     * returns its value as text. A null context, an empty argument list or an unknown property
     * give empty text, and the first two also log an error.
     */
    @NotNull
    protected static Argument evaluateProperty(final ActionContext actionContext, final List<Argument> list, @NotNull final ItemEntry3 itemEntry3) {
        if (actionContext == null) {
            itemEntry3.error(String.format(TokenParser.strings[29], list));
            return new TextArgument("");
        }
        if (list.size() < 1) {
            itemEntry3.error(String.format(TokenParser.strings[64], list));
            return new TextArgument("");
        }
        final AssemblyProperty property = RuleManager.getInstance().findProperty(list.get(0).getText(), actionContext);
        if (property == null) {
            return new TextArgument("");
        }
        return evaluateBinding(actionContext, property, itemEntry3);
    }
    
    /**
     * Reads the property from the context and turns it into text: null becomes empty text, a
     * String is used as it is, and any other value goes through toString.
     */
    private static Argument evaluateBinding(final ActionContext actionContext, final AssemblyProperty assemblyProperty, @NotNull final ItemEntry3 itemEntry3) {
        if (assemblyProperty == null) {
            itemEntry3.error(String.format(TokenParser.strings[31], assemblyProperty, actionContext.get(TextField.NAME)));
            return null;
        }
        final Object value = actionContext.get(assemblyProperty);
        String s;
        if (value == null) {
            s = "";
        }
        else if (value instanceof String) {
            s = (String)value;
        }
        else {
            s = value.toString();
        }
        return new TextArgument(s);
    }
    
    /**
     * Returns a slash-separated list. The first argument, compared with two table entries, picks
     * which context value is read, PATH_NAME or PATH_TYPE; no arguments, or a first argument
     * matching neither, gives an empty list.
     */
    @NotNull
    private static Argument evaluatePath(final ActionContext context, final List<Argument> list, @NotNull final ItemEntry3 push) {
        if (CollectionUtil.isEmpty(list)) {
            return new ListArgument('/', new String[0]);
        }
        LinkMode linkMode;
        if (list.isEmpty() || TokenParser.strings[47].equals(list.get(0).getText())) {
            linkMode = LinkMode.PATH_NAME;
        }
        else {
            if (!TokenParser.strings[23].equals(list.get(0).getText())) {
                return new ListArgument('/', new String[0]);
            }
            linkMode = LinkMode.PATH_TYPE;
        }
        final Object value = context.get(linkMode);
        List<String> list2 = null;
        // A Path is split into its name elements without the root, e.g. /data/a/b gives data, a,
        // b; a List value is used as it is, and any other value is only logged at debug level.
        if (value instanceof Path) {
            list2 = new ArrayList<String>();
            final Iterator<Path> iterator = ((Path)value).iterator();
            while (iterator.hasNext()) {
                list2.add(iterator.next().toString());
            }
        }
        else if (value instanceof List) {
            try {
                final List<String> list3 = (List<String>)value;
                list2 = list3;
            }
            catch (Exception ex) {
                push.error(Log.format(ex));
            }
        }
        else {
            push.debug(TokenParser.strings[5] + String.valueOf(value));
        }
        return new ListArgument('/', list2);
    }
    
    /**
     * Arguments are the property to return, the property to match, then one or more accepted
     * values; fewer than three, a context that is not Lockable, or an unknown property give empty
     * text. E.g. with color, kind, A, B, the walk returns the color of the nearest node, the
     * context included, whose kind is A or B.
     */
    private static Argument evaluateAncestor(final ActionContext context, final boolean ifUnset, final List<Argument> list) {
        final TextArgument textArgument = new TextArgument("");
        if (!(context instanceof Lockable) || list.size() < 3) {
            return textArgument;
        }
        int n = 0;
        final AssemblyProperty property = RuleManager.getInstance().findProperty(list.get(n++).getText(), context);
        if (property == null) {
            return textArgument;
        }
        // The if-unset form first returns the context's own value when that is neither blank nor
        // equal to a table entry; otherwise it falls through to the ancestor walk.
        if (ifUnset) {
            final String string = context.getString(property);
            if (!CollectionUtil.isBlank(string) && !TokenParser.strings[33].equals(string)) {
                textArgument.setText(string);
                return textArgument;
            }
        }
        final AssemblyProperty matchProperty = RuleManager.getInstance().findProperty(list.get(n++).getText(), context);
        if (matchProperty == null) {
            return textArgument;
        }
        // Copying starts at n, which has already been advanced past the two property names, so
        // only the accepted values are collected.
        final ArrayList list2 = new ArrayList<String>(list.size() - 1);
        for (int i = n; i < list.size(); ++i) {
            list2.add(list.get(i).getText());
        }
        // The walk starts at the context itself and follows getParent until a node matches or the
        // chain ends, in which case the result stays empty.
        for (Lockable lockable = (Lockable)context; lockable != null; lockable = lockable.getParent()) {
            if (list2.contains(lockable.getString(matchProperty))) {
                textArgument.setText(lockable.getString(property));
                return textArgument;
            }
        }
        return textArgument;
    }
    
    /**
     * Needs a DebugSettings context and at least two arguments: the first property's value is
     * returned when it is not blank, otherwise the second property is read from getFallback(). An
     * unknown first property, or an unknown second one when the fallback is needed, gives empty
     * text.
     */
    private static Argument evaluateStringOp(final ActionContext actionContext, final List<Argument> list) {
        final TextArgument textArgument = new TextArgument("");
        if (!(actionContext instanceof DebugSettings)) {
            return textArgument;
        }
        if (list.size() < 2) {
            return textArgument;
        }
        final DebugSettings set = (DebugSettings)actionContext;
        final AssemblyProperty property = RuleManager.getInstance().findProperty(list.get(0).getText(), actionContext);
        if (property == null) {
            return textArgument;
        }
        String s = set.getString(property);
        if (CollectionUtil.isBlank(s)) {
            final AssemblyProperty fallbackProperty = RuleManager.getInstance().findProperty(list.get(1).getText(), actionContext);
            if (fallbackProperty == null) {
                return textArgument;
            }
            s = set.getFallback().getString(fallbackProperty);
        }
        textArgument.setText(s);
        return textArgument;
    }
    
    /**
     * Reads the static flag named by the first argument; with no argument it logs an error and
     * returns empty text.
     */
    @NotNull
    private static Argument evaluateBase(@NotNull final List<Argument> list, @NotNull final ItemEntry3 itemEntry3) {
        String value;
        if (!list.isEmpty()) {
            value = TokenParser.flags.get(list.get(0).getText());
        }
        else {
            itemEntry3.error(TokenParser.strings[49]);
            value = "";
        }
        return new TextArgument(value);
    }
    
    /**
     * Compiles one conditional block into an EmptyRuleNode whose predicate later decides whether
     * its children apply. The op comes from the opening keyword, or is ELSE when a branch keyword
     * set the continuation, which must then be CONDITION.
     */
    protected ParseResult parseCondition(final ParseFrame parseFrame) throws IOException {
        ConditionalOp conditionalOp;
        if (this.continuation == TokenKind.UNDEFINED) {
            conditionalOp = ConditionalOp.fromName(this.tokenizer().sval);
        }
        else {
            if (this.continuation != TokenKind.CONDITION) {
                this.log.error(TokenParser.strings[53] + String.valueOf(this.continuation));
                return ParseResult.FAILED;
            }
            this.takeContinuation();
            conditionalOp = ConditionalOp.ELSE;
        }
        // Clauses joined by AND or OR, first clause first; combineRules folds them into the first
        // node after the block closes.
        final Deque<EmptyRuleNode> deque = new ArrayDeque<EmptyRuleNode>();
        final EmptyRuleNode emptyRuleNode = new EmptyRuleNode(this.currentNode(), null, conditionalOp);
        deque.addLast(emptyRuleNode);
        // The condition node stays current while the body is parsed, so nested rules and messages
        // attach under it.
        this.pushNode(emptyRuleNode);
        // Operands collected in this block; parseOperands pops the most recent one as a
        // comparison's left side.
        final Deque<Argument> deque2 = new ArrayDeque<Argument>();
        // The supplier sees each body token after parseFrame has handled it: a value left on
        // pending becomes an operand, a comparison word compiles a predicate onto the newest
        // clause, and AND or OR starts a new clause. E.g. a quoted value, a comparison word and a
        // second quoted value give one predicate with the first value on the left and the second
        // on the right.
        final ParseResult result = this.parseAlternatives(parseFrame, () -> {
            ParseResult parseResult = ParseResult.UNHANDLED;
            try {
                if (!this.pending.isEmpty()) {
                    deque2.addLast(this.pending.pollLast());
                    parseResult = ParseResult.SUCCESS;
                }
                else {
                    final String sval = this.tokenizer().sval;
                    final ComparisonOp fromName = ComparisonOp.fromName(sval);
                    if (fromName != ComparisonOp.UNDEFINED) {
                        parseResult = this.parseComparison(fromName, deque.getLast(), deque2, false, parseFrame);
                    }
                    else {
                        final ConditionalOp nextOp = ConditionalOp.fromName(sval);
                        if (nextOp == ConditionalOp.OR || nextOp == ConditionalOp.AND) {
                            deque.addLast(new EmptyRuleNode(this.currentNode(), null, nextOp));
                            parseResult = ParseResult.SUCCESS;
                        }
                    }
                }
                return parseResult;
            }
            catch (IOException ex) {
                this.log.error(Log.format(ex));
                return ParseResult.FAILED;
            }
        });
        // On success the current node returns to the block's parent before the clauses are merged,
        // and a merge failure replaces the result; after FAILED neither happens.
        if (result != ParseResult.FAILED) {
            this.popNode();
            final ParseResult combineRules;
            if ((combineRules = this.combineRules(deque)) != ParseResult.SUCCESS) {
                return combineRules;
            }
        }
        return result;
    }
    
    /**
     * Folds the clauses left to right into the first one: each later clause's op says how its
     * predicate joins the running one, AND (case 4) with && and OR (case 5) with ||, and the later
     * clause is then removed from the first clause's parent. For a AND b OR c the result is (a &&
     * b) || c. The first clause's own op is not checked; IF, ELSE or UNKNOWN on a later clause
     * records an error and fails.
     */
    private ParseResult combineRules(final Deque<EmptyRuleNode> deque) {
        if (this.debugLevel > 1 && deque.size() > 1) {
            this.log.debug(String.format(TokenParser.strings[17], this.lineNumber(), deque.size()));
        }
        if (deque.isEmpty()) {
            return ParseResult.FAILED;
        }
        final EmptyRuleNode emptyRuleNode = deque.pollFirst();
        final VisitableNode parent = emptyRuleNode.getParent();
        while (!deque.isEmpty()) {
            final EmptyRuleNode emptyRuleNode2 = deque.pollFirst();
            // Both predicates are read before setPredicate, so each new lambda captures the
            // previous combination rather than referring to itself.
            final Predicate predicate = emptyRuleNode.getPredicate();
            final Predicate predicate2 = emptyRuleNode2.getPredicate();
            switch (conditionalOpOrdinals()[emptyRuleNode2.op.ordinal()]) {
                case 4: {
                    emptyRuleNode.setPredicate(ctx -> predicate.test(ctx) && predicate2.test(ctx));
                    break;
                }
                case 5: {
                    emptyRuleNode.setPredicate(ctx -> predicate.test(ctx) || predicate2.test(ctx));
                    break;
                }
                default: {
                    this.addError(new ParseException(TokenParser.strings[2] + String.valueOf(emptyRuleNode2.op), this.lineNumber()));
                    return ParseResult.FAILED;
                }
            }
            parent.removeChild(emptyRuleNode2);
        }
        return ParseResult.SUCCESS;
    }
    
    /**
     * Dispatch by comparisonOpOrdinals: EQUALS 2, IN 3, CONTAINS 4, ENDSWITH 5, and NOT 6, which
     * reads the next word as the actual operator and re-enters here with negate set. UNDEFINED (1)
     * stays UNHANDLED, and an unmapped op is logged and also returns UNHANDLED.
     */
    private ParseResult parseComparison(final ComparisonOp comparisonOp, final EmptyRuleNode emptyRuleNode, final Deque<Argument> deque, final boolean negate, final ParseFrame parseFrame) throws IOException {
        ParseResult parseResult = ParseResult.UNHANDLED;
        switch (comparisonOpOrdinals()[comparisonOp.ordinal()]) {
            case 1: {
                break;
            }
            case 2: {
                parseResult = this.parseEquals(emptyRuleNode, negate, deque, parseFrame);
                break;
            }
            case 3: {
                parseResult = this.parseIn(emptyRuleNode, negate, deque, parseFrame);
                break;
            }
            case 4: {
                parseResult = this.parseContains(emptyRuleNode, negate, deque, parseFrame);
                break;
            }
            case 5: {
                parseResult = this.parseEndsWith(emptyRuleNode, negate, deque, parseFrame);
                break;
            }
            case 6: {
                parseResult = this.parseNamedOperand(emptyRuleNode, deque, parseFrame);
                break;
            }
            default: {
                this.log.error(TokenParser.strings[7] + String.valueOf(comparisonOp));
                break;
            }
        }
        return parseResult;
    }
    
    /**
     * The predicate is built now but evaluated per context: Condition.resolve gives concrete
     * sides, and null means no match. The line is captured here so later result logs point at the
     * source line.
     */
    private ParseResult parseEquals(final EmptyRuleNode emptyRuleNode, final boolean negate, final Deque<Argument> deque, final ParseFrame parseFrame) throws IOException {
        final Condition cond = new Condition(ComparisonOp.EQUALS, negate);
        this.parseOperands(cond, deque, parseFrame);
        final int line = this.lineNumber();
        emptyRuleNode.setPredicate(cf -> {
            final Condition resolve;
            if ((resolve = Condition.resolve(cond, cf)) == null) {
                return false;
            }
            Boolean matched;
            // If one side is a path it is moved to the right and matched with endsWith against the
            // other side's segments; two paths are an error; otherwise
            // CollectionUtil.compareValues decides.
            if (resolve.left.isPath() || resolve.right.isPath()) {
                if (resolve.left.isPath() && resolve.right.isPath()) {
                    this.log.error(String.format(TokenParser.strings[20], resolve.left, resolve.right));
                    return false;
                }
                if (resolve.left.isPath()) {
                    resolve.swap();
                }
                matched = endsWith(resolve.left.getStrings(), resolve.right.getStrings());
            }
            else {
                matched = CollectionUtil.compareValues(resolve.left, resolve.right);
            }
            if (negate) {
                matched = Boolean.valueOf(!matched);
            }
            if (this.debugLevel > 2) {
                resolve.logResult(matched, line);
            }
            return matched;
        });
        return ParseResult.SUCCESS;
    }
    
    /**
     * The word after the negation names the operator; a missing word is an error. Negation is a
     * flag, not a toggle: NOT followed by NOT re-enters with negate already true.
     */
    private ParseResult parseNamedOperand(final EmptyRuleNode emptyRuleNode, final Deque<Argument> deque, final ParseFrame parseFrame) throws IOException {
        final String name = this.nextString();
        if (name == null) {
            this.addError(new ParseException(TokenParser.strings[63], this.lineNumber()));
            return ParseResult.FAILED;
        }
        return this.parseComparison(ComparisonOp.fromName(name), emptyRuleNode, deque, true, parseFrame);
    }
    
    /**
     * Rewritten as CONTAINS with the sides swapped, so a IN b is tested as b CONTAINS a.
     */
    private ParseResult parseIn(final EmptyRuleNode emptyRuleNode, final boolean negate, final Deque<Argument> deque, final ParseFrame parseFrame) throws IOException {
        final Condition cond = new Condition(ComparisonOp.IN, negate);
        final ParseResult operands = this.parseOperands(cond, deque, parseFrame);
        if (operands != ParseResult.SUCCESS) {
            return operands;
        }
        cond.swap();
        cond.op = ComparisonOp.CONTAINS;
        return this.addContainsPredicate(emptyRuleNode, negate, cond);
    }
    
    private ParseResult parseContains(final EmptyRuleNode emptyRuleNode, final boolean negate, final Deque<Argument> deque, final ParseFrame parseFrame) throws IOException {
        final Condition cond = new Condition(ComparisonOp.CONTAINS, negate);
        this.parseOperands(cond, deque, parseFrame);
        return this.addContainsPredicate(emptyRuleNode, negate, cond);
    }
    
    private ParseResult parseEndsWith(final EmptyRuleNode emptyRuleNode, final boolean negate, final Deque<Argument> deque, final ParseFrame parseFrame) throws IOException {
        final Condition cond = new Condition(ComparisonOp.ENDSWITH, negate);
        this.parseOperands(cond, deque, parseFrame);
        return this.addEndsWithPredicate(emptyRuleNode, negate, cond);
    }
    
    /**
     * Refuses a condition whose operands were not both parsed. The predicate applies
     * String.endsWith through testCondition when the left side is text, and turns any exception
     * during evaluation into false after logging it.
     */
    public ParseResult addEndsWithPredicate(@NotNull final EmptyRuleNode emptyRuleNode, final boolean negate, @NotNull final Condition cond) {
        if (!cond.isComplete()) {
            this.addError(new ParseException(String.format(TokenParser.strings[16], cond), this.lineNumber()));
            return ParseResult.FAILED;
        }
        final int line = this.lineNumber();
        emptyRuleNode.setPredicate(ctx -> {
            try {
                return this.testCondition(ctx, negate, cond, line, String::endsWith);
            }
            catch (Exception ex) {
                this.log.error(Log.format(ex));
                return false;
            }
        });
        return ParseResult.SUCCESS;
    }
    
    /**
     * Works like addEndsWithPredicate but with String.contains; e.g. left "abcd" and right "bc"
     * match.
     */
    public ParseResult addContainsPredicate(@NotNull final EmptyRuleNode emptyRuleNode, final boolean negate, @NotNull final Condition cond) {
        if (!cond.isComplete()) {
            this.addError(new ParseException(String.format(TokenParser.strings[3], cond), this.lineNumber()));
            return ParseResult.FAILED;
        }
        final int line = this.lineNumber();
        emptyRuleNode.setPredicate(ctx -> {
            try {
                return this.testCondition(ctx, negate, cond, line, String::contains);
            }
            catch (Exception ex) {
                this.log.error(Log.format(ex));
                return false;
            }
        });
        return ParseResult.SUCCESS;
    }
    
    /**
     * List left sides go to checkCondition and ignore biPredicate. Otherwise both sides must be
     * text and biPredicate receives left then right, e.g. endsWith on "report.txt" and ".txt"
     * gives true. negate inverts the outcome, list results included, but unresolvable conditions
     * and type errors return false before negate applies, so a negated comparison is false then
     * too.
     */
    public boolean testCondition(final ActionContext actionContext, final boolean negate, final Condition condition, final int n, final BiPredicate<String, String> biPredicate) {
        final Condition resolve;
        if ((resolve = Condition.resolve(condition, actionContext)) == null) {
            return false;
        }
        boolean result;
        if (resolve.left.isList()) {
            result = this.checkCondition(resolve, n);
        }
        else {
            if (!resolve.left.isText()) {
                this.log.error(String.format(TokenParser.strings[60], resolve, n));
                return false;
            }
            if (resolve.right.isList()) {
                this.log.error(String.format(TokenParser.strings[26], resolve, n));
                return false;
            }
            result = biPredicate.test(resolve.left.getText(), resolve.right.getText());
        }
        if (negate) {
            result = !result;
        }
        if (this.debugLevel > 2) {
            resolve.logResult(result, n);
        }
        return result;
    }
    
    /**
     * The left side must be a list that is not a path. A text right side tests membership among
     * the left elements, and a path right side is matched with startsWith on the string segments.
     */
    public boolean checkCondition(final Condition condition, final int n) {
        if (condition.left.isPath()) {
            this.log.error(String.format(TokenParser.strings[73], condition.left, n));
            return false;
        }
        if (condition.right.isText()) {
            return condition.left.getElements().contains(condition.right);
        }
        if (condition.right.isList()) {
            if (condition.right.isPath()) {
                return startsWith(condition.left.getStrings(), condition.right.getStrings());
            }
            // A plain list on the right must appear as a contiguous run: [a, b, c] with [b, c]
            // gives index 1 and matches, while [a, c] gives -1 and does not.
            return Collections.indexOfSubList(condition.left.getElements(), condition.right.getElements()) != -1;
        }
        else {
            this.log.error(String.format(TokenParser.strings[58], condition, n));
            return false;
        }
    }
    
    /**
     * Starts in skipping mode with no minimum end position, so subject segments before the first
     * match are passed over; e.g. subject [a, b, c] and pattern [b] skip a, match b and return
     * true.
     */
    public static boolean startsWith(final List<String> list, final List<String> list2) {
        return matchPath(list, list2, true, 0);
    }
    
    /**
     * Starts without skipping and requires the walk to reach the subject's end: subject [a, b]
     * with pattern [a, b] ends at n2 = 2 and returns true, while pattern [a] stops at n2 = 1 and
     * returns false.
     */
    public static boolean endsWith(final List<String> list, final List<String> list2) {
        return matchPath(list, list2, false, list.size());
    }
    
    /**
     * Walks pattern list2 with i and subject list with n2. While b is set, a subject segment that
     * differs from the pattern segment is skipped without advancing i, and an equal one clears b;
     * with b clear, any mismatch returns false. The result needs every pattern segment consumed,
     * and either skipping still on or n2 at least n. E.g. subject [x, a, b], pattern [a, b], b
     * true, n 0: x is skipped, a and b match, i ends at 2, true.
     */
    public static boolean matchPath(final List<String> list, final List<String> list2, boolean b, final int n) {
        int i = 0;
        int n2 = 0;
        while (i < list2.size()) {
            final String s = list2.get(i);
            if ("".equals(s)) {
                // Wildcard: following segments may be skipped until the next match.
                b = true;
                ++i;
            }
            else if ("".equals(s)) {
                ++i;
                ++n2;
                if (n2 > list.size()) {
                    return false;
                }
                continue;
            }
            // A pattern longer than the remaining subject stops here with i short of list2's size,
            // so the final check fails.
            if (n2 >= list.size()) {
                break;
            }
            if (Objects.equals(s, list.get(n2))) {
                b = false;
            }
            else if (!b) {
                return false;
            }
            if (!b) {
                ++i;
            }
            ++n2;
        }
        return (b || n2 >= n) && i == list2.size();
    }
    
    /**
     * The left side comes from the operand deque and the right side from the next construct: it
     * advances one token and parses it, and only a SUCCESS that left a value on pending fills the
     * right side. Otherwise that result is returned and the condition stays incomplete, which
     * addContainsPredicate and addEndsWithPredicate reject. Extra pending values are logged, not
     * removed.
     */
    public ParseResult parseOperands(@NotNull final Condition condition, final Deque<Argument> deque, final ParseFrame parseFrame) throws IOException {
        final Argument left = deque.pollLast();
        if (left == null) {
            final Argument last = this.unhandledTokens.isEmpty() ? null : this.unhandledTokens.getLast();
            this.addError(new ParseException(TokenParser.strings[21] + String.valueOf(last), this.lineNumber()));
            return ParseResult.FAILED;
        }
        condition.left = left;
        if (!this.pending.isEmpty()) {
            this.log.debug(TokenParser.strings[62] + String.valueOf(this.pending));
        }
        this.nextToken();
        final ParseResult frameResult = this.parseFrame(parseFrame);
        if (frameResult == ParseResult.SUCCESS && !this.pending.isEmpty()) {
            condition.right = this.pending.pollLast();
            if (!this.pending.isEmpty()) {
                this.log.debug(TokenParser.strings[69] + String.valueOf(this.pending));
            }
            this.log.debug(String.format(TokenParser.strings[51], this.lineNumber(), condition.leftText(), condition.op.label(), condition.rightText()));
            return ParseResult.SUCCESS;
        }
        return frameResult;
    }
    
    /**
     * The body is parsed as nested constructs only; the supplier handles nothing, so any token the
     * body cannot parse is reported as unhandled.
     */
    private ParseResult parseLoop(final ParseFrame parseFrame) throws IOException {
        return this.parseAlternatives(parseFrame, () -> ParseResult.UNHANDLED);
    }
    
    /**
     * The word after the keyword, upper-cased, names an ElementKind. ATTRIBUTE and ATTRIBUT (cases
     * 2 and 3) read a key=value list; every other kind fails, including unknown words, which map
     * to UNDEFINED.
     */
    private ParseResult parseInstantiate(final ParseFrame parseFrame) throws IOException {
        final String kindName = this.nextString();
        if (kindName == null) {
            this.addError(new ParseException(TokenParser.strings[46] + TokenKind.INSTANTIATE.name() + TokenParser.strings[61] + TokenKind.INSTANTIATE.getKeyword(), this.lineNumber()));
            return ParseResult.FAILED;
        }
        switch (elementKindOrdinals()[CollectionUtil.<ElementKind>parseEnum(ElementKind.class, kindName.toUpperCase(), ElementKind.UNDEFINED).ordinal()]) {
            case 2:
            case 3: {
                return this.parseList('=');
            }
            default: {
                this.addError(new ParseException(TokenParser.strings[34] + kindName, this.lineNumber()));
                return ParseResult.FAILED;
            }
        }
    }
    
    /**
     * Reads a property name, then one key-separator-value entry per token until a terminating word
     * from the table. Each key must name an ElementKind, which applies its value strings to the
     * property. The property is added only after the terminator, so a failed list adds nothing.
     */
    private ParseResult parseList(final char c) throws IOException {
        final String name = this.nextString();
        final Property property = new Property(name);
        while (true) {
            final String token = this.nextString();
            if (this.isEol()) {
                continue;
            }
            if (this.isEof()) {
                this.addError(new ParseException(TokenParser.strings[11], this.lineNumber()));
                return ParseResult.FAILED;
            }
            if (TokenParser.strings[59].equals(token)) {
                break;
            }
            final ListArgument parseArguments = this.parseArguments(c);
            // Fewer than two parts means parseArguments stopped early and has already recorded the
            // reason.
            final boolean hasValue = parseArguments.size() > 1;
            final ElementKind elementKind = (hasValue ? CollectionUtil.<ElementKind>parseEnum(ElementKind.class, parseArguments.get(0).getText().toUpperCase(), ElementKind.UNDEFINED) : ElementKind.UNDEFINED);
            if (hasValue && elementKind != ElementKind.UNDEFINED) {
                List<String> list;
                final Argument value = parseArguments.get(1);
                // A single value is wrapped in a one-element list so apply always receives a list;
                // e.g. key = x gives [x].
                if (value.isSingleValue()) {
                    list = new ArrayList<String>(1);
                    list.add(value.getText());
                }
                else {
                    list = value.getStrings();
                }
                elementKind.apply(property, list);
            }
            else {
                // A bad entry records a new error only when none is recorded yet, so the first
                // reason is kept.
                if (!this.hasError()) {
                    this.addError(new ParseException(String.format(TokenParser.strings[19], parseArguments), this.lineNumber()));
                }
                return ParseResult.FAILED;
            }
        }
        this.addProperty(property);
        return ParseResult.SUCCESS;
    }
    
    /**
     * SUCCESS when added, SKIP when the set already holds an equal property, FAIL for null.
     */
    @NotNull
    public DeleteResult addProperty(@Nullable final Property property) {
        if (property == null) {
            return DeleteResult.FAIL;
        }
        return this.properties.add(property) ? DeleteResult.SUCCESS : DeleteResult.SKIP;
    }
    
    /**
     * An unknown name creates a collapsed property whose value and default are the name itself,
     * and adds it so later lookups find it.
     */
    @Nullable
    public Property getOrCreateProperty(@Nullable final String name) {
        if (name == null) {
            return null;
        }
        final Property property;
        if ((property = this.findProperty(name)) != null) {
            return property;
        }
        final Property property2 = new Property(name);
        property2.setValue(name);
        property2.setDefaultValue(name);
        property2.setVisibility(Visibility.COLLAPSED);
        this.addProperty(property2);
        return property2;
    }
    
    /**
     * Linear search in insertion order using Property.matches; null when nothing matches.
     */
    @Nullable
    public Property findProperty(@Nullable final String s) {
        for (final Property property : this.properties) {
            if (property.matches(s)) {
                return property;
            }
        }
        return null;
    }
    
    /**
     * Reads key, separator and value, starting at the current word. The value is either a
     * bracketed group, parsed as an ARRAY block whose list is then popped from pending, or the
     * next word. On a missing key, a wrong separator or a missing value it records an error and
     * returns the parts read so far, so callers detect failure by the list's size.
     */
    @NotNull
    private ListArgument parseArguments(@NotNull final char c) throws IOException {
        final ListArgument list = new ListArgument();
        final String sval = this.tokenizer().sval;
        if (sval == null) {
            this.addError(new ParseException(TokenParser.strings[0], this.lineNumber()));
            return list;
        }
        list.add(new TextArgument(sval));
        this.nextToken();
        if (this.tokenizer().ttype != c) {
            this.addError(new ParseException(TokenParser.strings[72] + String.valueOf(this.tokenizer().sval), this.lineNumber()));
            return list;
        }
        final String value = this.nextString();
        if (this.tokenizer().ttype == TokenKind.ARRAY.getTokenChar()) {
            this.parseBlock(TokenKind.ARRAY);
            list.add(this.pending.pollLast());
            if (!this.pending.isEmpty()) {
                this.log.debug(TokenParser.strings[39] + String.valueOf(this.pending));
            }
        }
        else {
            if (value == null) {
                this.addError(new ParseException(TokenParser.strings[32], this.lineNumber()));
                return list;
            }
            list.add(new TextArgument(value));
        }
        if (this.debugLevel > 2) {
            this.log.debug(String.format(TokenParser.strings[36], this.lineNumber(), list.get(0), c, list));
        }
        return list;
    }
    
    /**
     * Collects a bracketed group into a ListArgument of slots, and the opening character must be
     * current on entry. It starts with one empty slot; a value, from pending or as a plain word,
     * fills the last slot, and a comma (44) or slash (47) opens a new slot and sets the list's
     * separator. E.g. (a, b) yields slots a then b with separator ','.
     */
    private ParseResult parseWrapped(final ParseFrame parseFrame, final TokenKind tokenKind) throws IOException {
        if (this.tokenizer().ttype != tokenKind.getTokenChar()) {
            this.addError(new ParseException(TokenParser.strings[4], this.lineNumber()));
            return ParseResult.FAILED;
        }
        final ListArgument list = new ListArgument();
        list.add(new TextArgument(""));
        final ParseResult result = this.parseAlternatives(parseFrame, () -> {
            final String sval = this.tokenizer().sval;
            if (!this.pending.isEmpty() && !this.importedFiles.contains(this.pending.getLast().getText())) {
                list.set(list.size() - 1, this.pending.pollLast());
                return ParseResult.SUCCESS;
            }
            else {
                if (sval != null) {
                    // A second word in the same slot, with no separator between them, is an error.
                    final Argument last = list.lastElement();
                    if (last != null && !last.isEmpty()) {
                        this.addError(new ParseException(String.format(TokenParser.strings[18], list.getSeparator(), last, sval), this.lineNumber()));
                        return ParseResult.FAILED;
                    }
                    list.set(list.size() - 1, new TextArgument(sval));
                }
                else if (this.tokenizer().ttype == 44 || this.tokenizer().ttype == 47) {
                    if (list.lastElement() == null) {
                        list.set(list.size() - 1, new TextArgument(""));
                    }
                    list.add(new TextArgument(""));
                    list.setSeparator((char)this.tokenizer().ttype);
                }
                return ParseResult.SUCCESS;
            }
        });
        // An empty first slot is dropped, so an empty group gives an empty list.
        if (list.get(0).isEmpty()) {
            list.removeAt(0);
        }
        // On success the finished list is pushed on pending as one value; one leftover pending
        // value is first wrapped and appended to the list.
        if (result == ParseResult.SUCCESS) {
            if (!this.pending.isEmpty()) {
                this.log.debug(TokenParser.strings[68] + String.valueOf(this.pending));
                list.add(ListArgument.wrap(this.pending.pollLast()));
            }
            this.pending.addLast(list);
            if (this.debugLevel > 2) {
                this.log.debug(String.format(TokenParser.strings[15], this.lineNumber(), list.toString()));
            }
        }
        return result;
    }
    
    /**
     * Order matters: directive names are tried before alias names, and aliases before builtin
     * calls, so an alias cannot shadow a directive.
     */
    private ParseResult parseIdentifier(final ParseFrame parseFrame) throws IOException {
        final String sval = this.tokenizer().sval;
        if (sval == null) {
            return ParseResult.UNHANDLED;
        }
        ParseResult parseResult;
        if ((parseResult = this.parseDirective(sval, parseFrame)) != ParseResult.UNHANDLED) {
            return parseResult;
        }
        if ((parseResult = this.parseAlias(sval, parseFrame)) != ParseResult.UNHANDLED) {
            return parseResult;
        }
        if ((parseResult = this.parseCall(sval, parseFrame)) != ParseResult.UNHANDLED) {
            return parseResult;
        }
        return parseResult;
    }
    
    private ParseResult parseDirective(final String s, final ParseFrame parseFrame) throws IOException {
        final DirectiveKind fromName = DirectiveKind.fromName(s);
        if (fromName == DirectiveKind.UNDEFINED) {
            return ParseResult.UNHANDLED;
        }
        return this.runDirective(fromName);
    }
    
    /**
     * A builtin call may be followed by a parenthesised or bracketed group of arguments; builtins
     * with a positive argument count need one with at least that many elements. OutType calls
     * become Message nodes under the current node at once; ValueSource calls go on pending for
     * evaluate to resolve per context; any other builtin stays UNHANDLED.
     */
    private ParseResult parseCall(final String s, final ParseFrame parseFrame) throws IOException {
        final Builtin find = KeywordCall.find(s);
        if (find == null) {
            return ParseResult.UNHANDLED;
        }
        final KeywordCall keywordCall = new KeywordCall(find);
        ParseResult parseResult = this.parseNextGroup();
        if (parseResult == ParseResult.FAILED) {
            return parseResult;
        }
        if (find.getArgCount() > 0) {
            if (parseResult == ParseResult.SUCCESS && !this.pending.isEmpty()) {
                final List<Argument> elements = this.pending.pollLast().getElements();
                if (find.getArgCount() > elements.size()) {
                    parseResult = ParseResult.FAILED;
                }
                keywordCall.setArguments(elements);
            }
            else {
                parseResult = ParseResult.FAILED;
            }
            if (parseResult != ParseResult.SUCCESS) {
                this.addError(new ParseException(String.format(TokenParser.strings[56], find.getArgCount(), keywordCall), this.lineNumber()));
                return ParseResult.FAILED;
            }
        }
        if (this.debugLevel > 1) {
            this.log.debug(String.format(TokenParser.strings[25], keywordCall));
        }
        if (find instanceof OutType) {
            return this.addMessage(keywordCall);
        }
        if (find instanceof ValueSource) {
            return this.pushCall(keywordCall);
        }
        return ParseResult.UNHANDLED;
    }
    
    /**
     * The message is built from the call and added under the current node, so it belongs to the
     * innermost open condition.
     */
    private ParseResult addMessage(final KeywordCall keywordCall) throws IOException {
        final VisitableNode message = Message.create(this.currentNode(), keywordCall);
        this.currentNode().addChild(message);
        return ParseResult.SUCCESS;
    }
    
    private ParseResult pushCall(final KeywordCall keywordCall) {
        this.pending.addLast(keywordCall);
        return ParseResult.SUCCESS;
    }
    
    /**
     * Reads one token ahead; when it opens no group, it is pushed back so the caller reads it
     * again.
     */
    public ParseResult parseNextGroup() throws IOException {
        final ParseResult result = this.parseGroup(this.nextToken());
        if (result == ParseResult.UNHANDLED) {
            this.tokenizer().pushBack();
        }
        return result;
    }
    
    /**
     * Only the two bracket-style kinds are recognised; any other token gives UNDEFINED.
     */
    public TokenKind kindForToken(final int n) {
        if (n == TokenKind.ARRAY.getTokenChar()) {
            return TokenKind.ARRAY;
        }
        if (n == TokenKind.PARENTHESIS.getTokenChar()) {
            return TokenKind.PARENTHESIS;
        }
        return TokenKind.UNDEFINED;
    }
    
    public ParseResult parseGroup(final int n) throws IOException {
        final TokenKind kind = this.kindForToken(n);
        if (kind == TokenKind.UNDEFINED) {
            return ParseResult.UNHANDLED;
        }
        return this.parseBlock(kind);
    }
    
    /**
     * Pushes the stored value, as already evaluated when the alias was defined, onto pending.
     */
    private ParseResult parseAlias(final String s, final ParseFrame parseFrame) {
        final Argument argument = this.getAliases().get(s);
        if (argument == null) {
            return ParseResult.UNHANDLED;
        }
        this.pending.addLast(argument);
        if (this.debugLevel > 2) {
            this.log.debug(String.format(TokenParser.strings[48], this.lineNumber(), s, argument));
        }
        return ParseResult.SUCCESS;
    }
    
    /**
     * ALIAS, IMPORT and VERSION (cases 2 to 4) are handled. BREAK, CONTINUE, RETURN and EXIT map
     * to cases 5 to 8, which have no branch here, so they record an error naming the keyword and
     * fail.
     */
    private ParseResult runDirective(final DirectiveKind directiveKind) throws IOException {
        switch (directiveKindOrdinals()[directiveKind.ordinal()]) {
            case 2: {
                return this.parseAliasDirective();
            }
            case 3: {
                return this.parseImport();
            }
            case 4: {
                return this.parseVersion();
            }
            default: {
                this.addError(new ParseException(TokenParser.strings[12] + directiveKind.getKeyword(), this.lineNumber()));
                return ParseResult.FAILED;
            }
        }
    }
    
    /**
     * Syntax is the directive, a name, then either a group or plain values; directive names are
     * refused as alias names.
     */
    private ParseResult parseAliasDirective() throws IOException {
        final String name = this.nextString();
        if (name == null) {
            this.addError(new ParseException(TokenParser.strings[6], this.lineNumber()));
            return ParseResult.FAILED;
        }
        if (DirectiveKind.fromName(name) != DirectiveKind.UNDEFINED) {
            this.addError(new ParseException(String.format(TokenParser.strings[35], name), this.lineNumber()));
            return ParseResult.FAILED;
        }
        final ParseResult groupResult = this.parseNextGroup();
        if (groupResult == ParseResult.FAILED) {
            return ParseResult.FAILED;
        }
        Argument value;
        if (groupResult == ParseResult.UNHANDLED) {
            value = this.readValue();
            if (value.isEmpty()) {
                this.addError(new ParseException(String.format(TokenParser.strings[40], name), this.lineNumber()));
                return ParseResult.FAILED;
            }
        }
        else {
            value = this.pending.pollLast();
            if (!this.pending.isEmpty()) {
                this.log.debug(TokenParser.strings[43] + String.valueOf(this.pending));
            }
        }
        // evaluate with no context returns the value unchanged, or empty text for null, before it
        // is stored under the name.
        final Argument evaluated = evaluate(value, null);
        final Argument put = this.getAliases().put(name, evaluated);
        // Redefining a name logs both the new and the old value as a warning.
        if (put != null) {
            this.log.warn(String.format(TokenParser.strings[50], this.lineNumber(), name, evaluated, put));
        }
        else if (this.debugLevel > 0) {
            this.log.debug(String.format(TokenParser.strings[52], this.lineNumber(), name, evaluated));
        }
        return ParseResult.SUCCESS;
    }
    
    /**
     * One value becomes text; zero or several become a space-separated list.
     */
    public Argument readValue() throws IOException {
        final List<String> readValues = FileStore2.readValues(this.tokenizer());
        if (readValues.size() == 1) {
            return new TextArgument(readValues.get(0));
        }
        return new ListArgument(' ', readValues);
    }
    
    /**
     * The name is recorded in importedFiles before the path is checked. A path that does not exist
     * as given is retried next to the current rule file, e.g. common.rules beside
     * /rules/main.rules becomes /rules/common.rules. The opened stream becomes current, so the
     * next token comes from the imported file.
     */
    private ParseResult parseImport() {
        try {
            final String name = this.nextString();
            if (CollectionUtil.isBlank(name)) {
                this.addError(new ParseException(TokenParser.strings[24], this.lineNumber()));
                return ParseResult.FAILED;
            }
            this.importedFiles.add(name);
            Path path = Paths.get(name, new String[0]);
            if (!path.toFile().exists()) {
                // Fall back to a path relative to the current file.
                path = this.ruleGroup.getFile().toPath().resolveSibling(path);
                if (!path.toFile().exists()) {
                    this.addError(new ParseException(TokenParser.strings[54] + String.valueOf(path), this.lineNumber()));
                    return ParseResult.FAILED;
                }
            }
            this.log.info(String.format(TokenParser.strings[71], this.lineNumber(), path));
            this.openStream(new BufferedReader(new InputStreamReader(new FileInputStream(path.toFile()), Config2.locale)));
        }
        catch (IOException ex) {
            this.log.error(Log.format(ex));
            return ParseResult.FAILED;
        }
        return ParseResult.SUCCESS;
    }
    
    /**
     * Keeps the next word; a missing word, or a number or symbol in its place, is an error.
     */
    private ParseResult parseVersion() throws IOException {
        final String value = this.nextString();
        if (value == null) {
            this.addError(new ParseException(TokenParser.strings[65], this.lineNumber()));
            return ParseResult.FAILED;
        }
        this.version = value;
        return ParseResult.SUCCESS;
    }
    
    /**
     * Rules are applied only when the RuleGroup reports itself complete; otherwise an error is
     * logged and the run fails.
     */
    private ParseResult finish() {
        if (!this.ruleGroup.isComplete()) {
            this.log.error(TokenParser.strings[22]);
            return ParseResult.FAILED;
        }
        this.applyRules();
        return ParseResult.SUCCESS;
    }
    
    @NotNull
    public static String getFlag(@Nullable final String s) {
        return TokenParser.flags.get(s);
    }
    
    /**
     * Null names or values are refused. Any flag set before a parse is cleared by that parse's
     * reset.
     */
    public static boolean setFlag(@Nullable final String s, @Nullable final String s2) {
        if (s == null || s2 == null) {
            return false;
        }
        Log.logger.debug(TokenParser.strings[10] + s + TokenParser.strings[28] + s2);
        TokenParser.flags.put(s, s2);
        return true;
    }
    
    /**
     * Visits the root's children and hands each to RuleManager.handle as a Message; a visited node
     * that is not a Message throws ClassCastException. Returns false without visiting when the
     * manager is disabled.
     */
    public boolean applyRules() {
        final RuleManager manager = RuleManager.getInstance();
        if (!manager.isEnabled()) {
            return false;
        }
        final Consumer<? super VisitableNode> consumer = node -> RuleManager.handle((Message)node);
        if (manager.getDebugLevel() > 1) {
            this.log.debug(TokenParser.strings[66]);
        }
        return this.getRoot().visitChildren(consumer, null);
    }
    
    /**
     * Builds, once, an array indexed by ordinal that gives each TokenKind its case number in
     * parseBlock; constants not listed stay 0 and fall to the default branch. Each assignment is
     * guarded by NoSuchFieldError, so a constant missing at run time only leaves its entry 0. The
     * volatile field publishes the finished array; two threads may both build it, with equal
     * contents.
     */
    static int[] tokenKindOrdinals() {
        final int[] map = TokenParser.tokenKindMap;
        if (map != null) {
            return map;
        }
        final int[] p2 = new int[TokenKind.values().length];
        try {
            p2[TokenKind.ARRAY.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            p2[TokenKind.CONDITION.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            p2[TokenKind.INSTANTIATE.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            p2[TokenKind.LOOP.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            p2[TokenKind.PARENTHESIS.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            p2[TokenKind.UNDEFINED.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        return TokenParser.tokenKindMap = p2;
    }
    
    /**
     * Case numbers used by the switch in evaluate, built the same way as tokenKindOrdinals.
     */
    static int[] valueSourceOrdinals() {
        final int[] map = TokenParser.valueSourceMap;
        if (map != null) {
            return map;
        }
        final int[] q2 = new int[ValueSource.values().length];
        try {
            q2[ValueSource.GET_FLAG.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            q2[ValueSource.NAME.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            q2[ValueSource.PATH.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            q2[ValueSource.PROP.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            q2[ValueSource.PROP_ANCESTOR.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            q2[ValueSource.PROP_ANCESTOR_IF_UNSET.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        try {
            q2[ValueSource.PROP_PARENT.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
        return TokenParser.valueSourceMap = q2;
    }
    
    /**
     * Case numbers used by combineRules, where only AND (4) and OR (5) have branches.
     */
    static int[] conditionalOpOrdinals() {
        final int[] map = TokenParser.conditionalOpMap;
        if (map != null) {
            return map;
        }
        final int[] r2 = new int[ConditionalOp.values().length];
        try {
            r2[ConditionalOp.AND.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            r2[ConditionalOp.ELSE.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            r2[ConditionalOp.IF.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            r2[ConditionalOp.OR.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            r2[ConditionalOp.UNKNOWN.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        return TokenParser.conditionalOpMap = r2;
    }
    
    /**
     * Case numbers used by parseComparison.
     */
    static int[] comparisonOpOrdinals() {
        final int[] map = TokenParser.comparisonOpMap;
        if (map != null) {
            return map;
        }
        final int[] s2 = new int[ComparisonOp.values().length];
        try {
            s2[ComparisonOp.CONTAINS.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            s2[ComparisonOp.ENDSWITH.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            s2[ComparisonOp.EQUALS.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            s2[ComparisonOp.IN.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            s2[ComparisonOp.NOT.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            s2[ComparisonOp.UNDEFINED.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        return TokenParser.comparisonOpMap = s2;
    }
    
    /**
     * Case numbers used by parseInstantiate, where only ATTRIBUTE (2) and ATTRIBUT (3) have a
     * branch.
     */
    static int[] elementKindOrdinals() {
        final int[] map = TokenParser.elementKindMap;
        if (map != null) {
            return map;
        }
        final int[] t2 = new int[ElementKind.values().length];
        try {
            t2[ElementKind.AFFICHAGE_PM.ordinal()] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            t2[ElementKind.ATTRIBUT.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            t2[ElementKind.ATTRIBUTE.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            t2[ElementKind.BUBBLE.ordinal()] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            t2[ElementKind.CAPTION.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            t2[ElementKind.EDIT.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        try {
            t2[ElementKind.TABLE.ordinal()] = 11;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
        try {
            t2[ElementKind.TOOLTIP.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError8) {}
        try {
            t2[ElementKind.TYPE_ATTRIBUT.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError9) {}
        try {
            t2[ElementKind.TYPE_ATTRIBUTE.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError10) {}
        try {
            t2[ElementKind.UNDEFINED.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError11) {}
        return TokenParser.elementKindMap = t2;
    }
    
    /**
     * Case numbers used by runDirective.
     */
    static int[] directiveKindOrdinals() {
        final int[] map = TokenParser.directiveKindMap;
        if (map != null) {
            return map;
        }
        final int[] u2 = new int[DirectiveKind.values().length];
        try {
            u2[DirectiveKind.ALIAS.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            u2[DirectiveKind.BREAK.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            u2[DirectiveKind.CONTINUE.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            u2[DirectiveKind.EXIT.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            u2[DirectiveKind.IMPORT.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            u2[DirectiveKind.RETURN.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        try {
            u2[DirectiveKind.UNDEFINED.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
        try {
            u2[DirectiveKind.VERSION.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError8) {}
        return TokenParser.directiveKindMap = u2;
    }
    
    /**
     * Stores the caller's array reference itself, not a copy.
     */
    public static void setSharedState(int[] state) { TokenParser.sharedState = state; }
    
    public static int[] getSharedState() { return TokenParser.sharedState; }

    static {
        // Decodes the string table, chunk by chunk, from two encoded blocks.
        final String[] decoded = new String[75];
        // Entries are appended in order, so the indexes used elsewhere depend on the order of
        // chunks in the two blocks.
        int count = 0;
        String data = "";
        int dataLength = data.length();
        setSharedState((int[])null);
        // The first chunk's length is given here; later lengths are read from the data itself.
        int chunkLength = '-';
        int position = -1;
        int key = 89;
        boolean lastBlock = false;
        while (true) {
            // position starts at -1 and is advanced before each read, which steps over the length
            // character that sits between chunks.
            ++position;
            final char[] chars = data.substring(position, position + chunkLength).toCharArray();
            for (int index = 0; index < chars.length; ++index) {
                int mask;
                switch (index % 7) {
                    case 0: {
                        mask = 27;
                        break;
                    }
                    case 1: {
                        mask = 31;
                        break;
                    }
                    case 2: {
                        mask = 1;
                        break;
                    }
                    case 3: {
                        mask = 110;
                        break;
                    }
                    case 4: {
                        mask = 79;
                        break;
                    }
                    case 5: {
                        mask = 110;
                        break;
                    }
                    default: {
                        mask = 105;
                        break;
                    }
                }
                // Each character is combined by XOR with the block key and a mask chosen by its
                // index modulo 7.
                chars[index] = (char)(chars[index] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            // While data remains, the character at the new position gives the next chunk's length;
            // otherwise the first block switches to the second with its own key and first length,
            // and the end of the second block ends the loop.
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (lastBlock) {
                break;
            }
            lastBlock = true;
            data = "";
            dataLength = data.length();
            chunkLength = '<';
            position = -1;
            key = 96;
        }
        strings = decoded;
        // These constants read from the table, so they are assigned only after it is complete.
        PARSER_NAME = TokenParser.strings[55];
        PARSER_KEY = TokenParser.strings[45];
        PARSER_TAG = TokenParser.strings[74];
        flags = new PropertyMap();
    }
}
