package unnamed

import uihost.TextContent

/** Labels and placeholders of the editor fields (ComposableSingletons). */
object FieldLabels {
    @JvmField val titleLabel = TextContent("标题")
    @JvmField val titlePlaceholder = TextContent("输入标题")
    @JvmField val descriptionLabel = TextContent("描述")
    @JvmField val descriptionPlaceholder = TextContent("输入描述")
    @JvmField val contentLabel = TextContent("内容")
    @JvmField val contentPlaceholder = TextContent("输入内容")
    @JvmField val saveLabel = TextContent("保存")

    // the subagent editor's fields: id, name, description, system prompt
    @JvmField val firstLabel = TextContent("ID")
    @JvmField val secondLabel = TextContent("名称")
    @JvmField val thirdLabel = TextContent("描述")
    @JvmField val fourthLabel = TextContent("系统提示词")
}
