#!/usr/bin/env bash
# Build step run by Maven (generate-sources): makes the Android libraries (AARs) usable by a plain
# Maven build. It unpacks each AAR, puts its classes into target/classes, links the app's and the
# libraries' resources with Debian's aapt into target/app.ap_ (the resource table Robolectric
# loads), and writes R for the app and for every library package.
# Usage: android-resources.sh <file listing the AARs, ':'-separated> <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")/.."
aar_list=$1
framework=$2
target=target
gen=$target/generated-sources/r
app_package=com.branevex.gamernicknameapp

rm -rf "$target/aar" "$gen"
mkdir -p "$target/aar" "$target/classes" "$gen"

res_dirs=(-S src/main/res)
packages=()
IFS=':' read -r -a aars < "$aar_list" || true  # the list ends with no newline
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  dir=$target/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
  if [ -d "$dir/res" ]; then
    # aapt v1 does not take some aapt2-only forms that library resources use.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec \
      sed -i -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
             -e '/<declare-styleable/,/<\/declare-styleable>/{s/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/;s/<attr format="[^"]*" \(name="android:\)/<attr \1/}' {} +
    find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res_dirs+=(-S "$dir/res")
  fi
done
rm -rf "$target/classes/META-INF"

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -J "$gen" -F "$target/app.ap_" "${assets[@]}" "${res_dirs[@]}"

# Library bytecode reads its own package's R: each such R extends the app's, whose nested
# classes are made non-final for it.
app_r=$gen/${app_package//.//}/R.java
sed -i 's/public static final class/public static class/' "$app_r"
nested=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$app_r" | sort -u)
for package in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$package" = "$app_package" ] && continue
  out=$gen/${package//.//}
  mkdir -p "$out"
  {
    echo "package $package;"
    echo "public final class R {"
    for n in $nested; do echo "  public static final class $n extends $app_package.R.$n {}"; done
    echo "}"
  } > "$out/R.java"
done
