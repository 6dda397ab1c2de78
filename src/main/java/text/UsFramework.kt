package text

/** The message with each "##us_framework##" replaced by the US framework's name (empty when none). */
fun formatUsFramework(message: String, framework: String?): String = message.replace("##us_framework##", framework.orEmpty())
