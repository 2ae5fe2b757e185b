// Options of the config tables (illusion.proto): the field, message and enum value extensions that
// the config descriptors carry. Numbers and types are those found in the serialized descriptors of
// the config classes; generated with protoc 2.6.1.

package com.tencent.cxpk.social.core.protocol.protobuf.config.illusion;

/**
 * Holds ten option extensions on MessageOptions, FieldOptions and EnumValueOptions. The static
 * block builds the file descriptor and then links each extension to its field, so the extensions
 * carry their descriptors only after this class has been initialized.
 */
public final class Illusion {
    /**
     * Private constructor; only the static members are used.
     */
    private Illusion() {}
    /**
     * Adds all ten extensions, so option bytes parsed with this registry come back as typed values
     * instead of unknown fields.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // Each extension is keyed by the type it extends and its number, so the order of the add
        // calls doesn't matter.
        registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.cfgMessage);
        registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.excelFile);
        registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.excelSheet);
        registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.outerFile);
        registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fieldsnameLine);
        registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fullnameLine);
        registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.readLine);
        registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.fieldsName);
        registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.repeatSize);
        registry.add(com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion.enumName);
    }
    /**
     * Seven extensions extend MessageOptions, with numbers 50001 and 50003 to 50008.
     */
    public static final int CFG_MESSAGE_FIELD_NUMBER = 50001;
    /**
      * <code>extend .google.protobuf.MessageOptions { ... }</code>
      */
    public static final
        com.google.protobuf.GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.MessageOptions,
            java.lang.Boolean> cfgMessage = com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                java.lang.Boolean.class,
                null);
    /**
     * At this point the extensions have no descriptor yet; internalInit in the static block gives
     * each one its field.
     */
    public static final int EXCEL_FILE_FIELD_NUMBER = 50003;
    /**
      * <code>extend .google.protobuf.MessageOptions { ... }</code>
      */
    public static final
        com.google.protobuf.GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.MessageOptions,
            java.lang.String> excelFile = com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                java.lang.String.class,
                null);
    public static final int EXCEL_SHEET_FIELD_NUMBER = 50004;
    /**
      * <code>extend .google.protobuf.MessageOptions { ... }</code>
      */
    public static final
        com.google.protobuf.GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.MessageOptions,
            java.lang.String> excelSheet = com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                java.lang.String.class,
                null);
    public static final int OUTER_FILE_FIELD_NUMBER = 50005;
    /**
      * <code>extend .google.protobuf.MessageOptions { ... }</code>
      */
    public static final
        com.google.protobuf.GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.MessageOptions,
            java.lang.String> outerFile = com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                java.lang.String.class,
                null);
    /**
     * fieldsnameLine, fullnameLine and readLine read as Integer, excelFile, excelSheet and
     * outerFile as String, and cfgMessage as Boolean.
     */
    public static final int FIELDSNAME_LINE_FIELD_NUMBER = 50006;
    /**
      * <code>extend .google.protobuf.MessageOptions { ... }</code>
      */
    public static final
        com.google.protobuf.GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.MessageOptions,
            java.lang.Integer> fieldsnameLine = com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                java.lang.Integer.class,
                null);
    public static final int FULLNAME_LINE_FIELD_NUMBER = 50007;
    /**
      * <code>extend .google.protobuf.MessageOptions { ... }</code>
      */
    public static final
        com.google.protobuf.GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.MessageOptions,
            java.lang.Integer> fullnameLine = com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                java.lang.Integer.class,
                null);
    public static final int READ_LINE_FIELD_NUMBER = 50008;
    /**
      * <code>extend .google.protobuf.MessageOptions { ... }</code>
      */
    public static final
        com.google.protobuf.GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.MessageOptions,
            java.lang.Integer> readLine = com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                java.lang.Integer.class,
                null);
    /**
     * The two FieldOptions extensions use 51002 and 51003; fieldsName reads as String and
     * repeatSize as Integer.
     */
    public static final int FIELDS_NAME_FIELD_NUMBER = 51002;
    /**
      * <code>extend .google.protobuf.FieldOptions { ... }</code>
      */
    public static final
        com.google.protobuf.GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FieldOptions,
            java.lang.String> fieldsName = com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                java.lang.String.class,
                null);
    public static final int REPEAT_SIZE_FIELD_NUMBER = 51003;
    /**
      * <code>extend .google.protobuf.FieldOptions { ... }</code>
      */
    public static final
        com.google.protobuf.GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FieldOptions,
            java.lang.Integer> repeatSize = com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                java.lang.Integer.class,
                null);
    /**
     * Same number as EXCEL_SHEET_FIELD_NUMBER. That is allowed because this extension extends
     * EnumValueOptions, and an extension number only has to be unique within the type it extends.
     */
    public static final int ENUM_NAME_FIELD_NUMBER = 50004;
    /**
      * <code>extend .google.protobuf.EnumValueOptions { ... }</code>
      */
    public static final
        com.google.protobuf.GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.EnumValueOptions,
            java.lang.String> enumName = com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                java.lang.String.class,
                null);

    /**
     * Set by the assigner during static initialization, so it is non-null once the class has
     * loaded.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
            getDescriptor() {
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized file descriptor split into string parts, which the builder joins before
        // parsing.
        java.lang.String[] descriptorData = {
            "\n\016illusion.proto\022>com.tencent.cxpk.socia" +
            "l.core.protocol.protobuf.config.illusion" +
            "\032 google/protobuf/descriptor.proto:6\n\013cf" +
            "g_message\022\037.google.protobuf.MessageOptio" +
            "ns\030\321\206\003 \001(\010:5\n\nexcel_file\022\037.google.protob" +
            "uf.MessageOptions\030\323\206\003 \001(\t:6\n\013excel_sheet" +
            "\022\037.google.protobuf.MessageOptions\030\324\206\003 \001(" +
            "\t:5\n\nouter_file\022\037.google.protobuf.Messag" +
            "eOptions\030\325\206\003 \001(\t::\n\017fieldsname_line\022\037.go" +
            "ogle.protobuf.MessageOptions\030\326\206\003 \001(\005:8\n\r",
            "fullname_line\022\037.google.protobuf.MessageO" +
            "ptions\030\327\206\003 \001(\005:4\n\tread_line\022\037.google.pro" +
            "tobuf.MessageOptions\030\330\206\003 \001(\005:4\n\013fields_n" +
            "ame\022\035.google.protobuf.FieldOptions\030\272\216\003 \001" +
            "(\t:4\n\013repeat_size\022\035.google.protobuf.Fiel" +
            "dOptions\030\273\216\003 \001(\005:6\n\tenum_name\022!.google.p" +
            "rotobuf.EnumValueOptions\030\324\206\003 \001(\tB\nB\010Illu" +
            "sion"
        };
        // Called back with the built descriptor. It stores the descriptor and returns null, so the
        // builder does not re-read the descriptor with an extension registry.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        // Runs inside internalBuildGeneratedFileFrom, so the descriptor is already
                        // set when the internalInit calls below read it.
                        descriptor = root;
                        return null;
                    }
                };
        // Resolves this file against DescriptorProtos' descriptor, which defines the option
        // messages these extensions extend.
        com.google.protobuf.Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {
                    com.google.protobuf.DescriptorProtos.getDescriptor(),
                }, assigner);
        // Indexes 0 to 9 follow the order of the extensions in the descriptor, so each
        // internalInit has to use the index of its own extension, or an extension gets another
        // one's field.
        cfgMessage.internalInit(descriptor.getExtensions().get(0));
        excelFile.internalInit(descriptor.getExtensions().get(1));
        excelSheet.internalInit(descriptor.getExtensions().get(2));
        outerFile.internalInit(descriptor.getExtensions().get(3));
        fieldsnameLine.internalInit(descriptor.getExtensions().get(4));
        fullnameLine.internalInit(descriptor.getExtensions().get(5));
        readLine.internalInit(descriptor.getExtensions().get(6));
        fieldsName.internalInit(descriptor.getExtensions().get(7));
        repeatSize.internalInit(descriptor.getExtensions().get(8));
        enumName.internalInit(descriptor.getExtensions().get(9));
        // The return value is discarded; the call only touches DescriptorProtos' descriptor.
        com.google.protobuf.DescriptorProtos.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
