<!DOCTYPE html>
<html>
<head>
<meta charset="utf-8">
<meta name="viewport" content="width=device-width, initial-scale=1">
<script>
window.helpshiftHelpCenterUrl = "%config";
</script>
<script src="%cdn"></script>
</head>
<body></body>
</html>
